/*
 * Decides for each view-model class, by exact fully qualified name, whether to build it through a
 * name-keyed provider map or through the wrapped factory. Names in the set go to the nested
 * ViewModelStub, whose creator yields a map from class names to instance providers; all other
 * classes pass straight to the delegate. Only the two-argument create with CreationExtras can
 * produce an excluded class.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import creator.ViewModelCreator;

import java.util.Map;
import java.util.Set;

import providers.InstanceProvider;

// Sends model classes named in the set to the stub factory and all others to the delegate.
public final class FilteringViewModelFactory implements ViewModelProvider.Factory {
   public final Set<String> excludedClassNames;
   public final ViewModelProvider.Factory delegateFactory;
   public final ViewModelStub stubHolder;

   public FilteringViewModelFactory(Set<String> excludedClassNames, ViewModelProvider.Factory delegateFactory, ViewModelCreator fallbackProvider) {
      this.excludedClassNames = excludedClassNames;
      this.delegateFactory = delegateFactory;
      this.stubHolder = new ViewModelStub(fallbackProvider);
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      String name = modelClass.getName();
      // Matching uses Class.getName, so nested classes must be listed in binary form such as
      // a.B$C.
      return this.excludedClassNames.contains(name)
         ? this.stubHolder.create(modelClass, extras)
         : this.delegateFactory.create(modelClass, extras);
   }

   @Override
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      String name = modelClass.getName();
      if (this.excludedClassNames.contains(name)) {
         // The stub's one-argument create always throws UnsupportedOperationException, so excluded
         // classes are never built on this path.
         this.stubHolder.create(modelClass);
         throw null;
      }
      return this.delegateFactory.create(modelClass);
   }

   public interface ViewModelMapProvider {
      Map<String, InstanceProvider<ViewModel>> getProviders();
   }

   public static final class ViewModelStub extends ViewModelProvider.NewInstanceFactory {
      public final ViewModelCreator creator;

      public ViewModelStub(ViewModelCreator creator) {
         this.creator = creator;
      }

      @Override
      public ViewModel create(Class modelClass, CreationExtras extras) {
         // The creator is invoked on every call, and a class with no map entry makes the second
         // get run on null and throw NullPointerException.
         return this.creator.create().getProviders().get(modelClass.getName()).get();
      }

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         throw new UnsupportedOperationException(modelClass.getName() + " needs creation extras");
      }
   }
}
