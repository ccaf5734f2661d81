// Stand-in for AndroidX Lifecycle's CreationExtras (an AAR): the extras handed to a view-model
// factory; the app passes none.
package androidx.lifecycle.viewmodel;

/**
 * Concrete and empty, unlike AndroidX's abstract CreationExtras, which holds keyed values read
 * through get.
 */
public class CreationExtras {
}
