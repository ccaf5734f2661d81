/*
 * Runs the delegate's callback when the one activity it was built for is destroyed, then
 * unregisters itself from that application's lifecycle callbacks.
 */
package activity.bridge;

import android.app.Activity;

public final class ActivityBridge extends ActivityBridgeBase {
    public final ActivityListener delegate;

    public ActivityBridge(ActivityEventHandler delegate, Activity activity) {
        super(activity);

        this.delegate = delegate;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            delegate.onActivityEvent();
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
