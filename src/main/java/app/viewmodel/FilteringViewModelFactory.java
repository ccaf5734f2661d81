package app.viewmodel;

import androidx.lifecycle.TGyx5454rBDSJNP_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.mx39M2ukMUrYlKh_2;

import creator.ViewModelCreator;

import ikrcO11L7cThGPh.T4VneBAyVp69ito_2;

import java.util.Map;
import java.util.Set;

import providers.InstanceProvider;

// Sends model classes named in the set to the stub factory and all others to the delegate.
public final class FilteringViewModelFactory implements TGyx5454rBDSJNP_2.fhHk0TIVZMR32cc_2 {
   public final Set<String> excludedClassNames;
   public final TGyx5454rBDSJNP_2.fhHk0TIVZMR32cc_2 delegateFactory;
   public final ViewModelStub stubHolder;

   /**
    * The stub holder is built once here from the fallback provider and serves every excluded
    * class.
    */
   public FilteringViewModelFactory(Set<String> excludedClassNames, TGyx5454rBDSJNP_2.fhHk0TIVZMR32cc_2 delegateFactory, ViewModelCreator fallbackProvider) {
      this.excludedClassNames = excludedClassNames;
      this.delegateFactory = delegateFactory;
      this.stubHolder = new ViewModelStub(fallbackProvider);
   }

   @Override
   public final ViewModel fhHk0TIVZMR32cc(Class modelClass, T4VneBAyVp69ito_2 extras) {
      // Matching uses the binary class name from getName, so nested classes must appear in the set
      // in their '$' form.
      String name = modelClass.getName();
      return this.excludedClassNames.contains(name)
         ? this.stubHolder.fhHk0TIVZMR32cc(modelClass, extras)
         : this.delegateFactory.fhHk0TIVZMR32cc(modelClass, extras);
   }

   @Override
   public final <T extends ViewModel> T mx39M2ukMUrYlKh(Class<T> modelClass) {
      // Uses the same name check as the extras overload, so both paths route a given class the
      // same way.
      String name = modelClass.getName();
      if (this.excludedClassNames.contains(name)) {
         this.stubHolder.mx39M2ukMUrYlKh(modelClass);
         throw null;
      }
      return this.delegateFactory.mx39M2ukMUrYlKh(modelClass);
   }

   public interface ViewModelMapProvider {
      Map<String, InstanceProvider<ViewModel>> getProviders();
   }

   public static final class ViewModelStub extends mx39M2ukMUrYlKh_2 {
      public final ViewModelCreator creator;

      public ViewModelStub(ViewModelCreator creator) {
         this.creator = creator;
      }

      @Override
      public ViewModel fhHk0TIVZMR32cc(Class modelClass, T4VneBAyVp69ito_2 extras) {
         return this.creator.create().getProviders().get(modelClass.getName()).get();
      }

      @Override
      public <T extends ViewModel> T mx39M2ukMUrYlKh(Class<T> modelClass) {
         throw new UnsupportedOperationException(modelClass.getName() + " needs creation extras");
      }
   }
}
