package androidx.lifecycle;

import ikrcO11L7cThGPh.T4VneBAyVp69ito_2;

public final class TGyx5454rBDSJNP_2 {
    /**
     * Makes view models, with or without creation extras.
     */
    public interface fhHk0TIVZMR32cc_2 {
        ViewModel fhHk0TIVZMR32cc(Class modelClass, T4VneBAyVp69ito_2 extras);

        <T extends ViewModel> T mx39M2ukMUrYlKh(Class<T> modelClass);
    }
}
