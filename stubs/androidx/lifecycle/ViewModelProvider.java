// Stand-in for AndroidX Lifecycle's ViewModelProvider (an AAR): its Factory type and the factory
// that makes a view model through its no-argument constructor.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds only the factory types. Unlike AndroidX, there is no constructor or get(), so view models
 * are never stored or reused.
 */
public final class ViewModelProvider {
    /**
     * Makes view models, with or without creation extras.
     */
    public interface Factory {
        /**
         * Both methods are abstract here, unlike AndroidX, where Factory gives both default bodies
         * and the extras form falls back to create(Class).
         */
        ViewModel create(Class modelClass, CreationExtras extras);

        <T extends ViewModel> T create(Class<T> modelClass);
    }

    /**
     * Makes a view model through its no-argument constructor.
     */
    public static class NewInstanceFactory implements Factory {
        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return create((Class<? extends ViewModel>) modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
