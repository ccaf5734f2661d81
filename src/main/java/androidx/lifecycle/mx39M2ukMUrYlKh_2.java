package androidx.lifecycle;

import ikrcO11L7cThGPh.T4VneBAyVp69ito_2;

/**
 * Makes a view model through its no-argument constructor.
 */
public class mx39M2ukMUrYlKh_2 implements TGyx5454rBDSJNP_2.fhHk0TIVZMR32cc_2 {
    @Override
    public ViewModel fhHk0TIVZMR32cc(Class modelClass, T4VneBAyVp69ito_2 extras) {
        return mx39M2ukMUrYlKh((Class<? extends ViewModel>) modelClass);
    }

    @Override
    public <T extends ViewModel> T mx39M2ukMUrYlKh(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
