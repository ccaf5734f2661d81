// Stand-in for AndroidX Lifecycle's ViewModel (an AAR): the base type of the app's view models.
package androidx.lifecycle;

/**
 * Empty, unlike AndroidX, whose ViewModel has onCleared and closeable handling.
 */
public abstract class ViewModel {
}
