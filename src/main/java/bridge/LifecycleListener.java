package bridge;

import android.app.Activity;

import activity.bridge.ActivityEventHandler;

/**
 * Removes the layout listener from the activity's root view.
 */
public final class LifecycleListener implements ActivityEventHandler {
    public final Activity activity;
    public final GlobalLayoutListener listener;

    public LifecycleListener(Activity activity, GlobalLayoutListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onActivityEvent() {
        activity.findViewById(android.R.id.content).getRootView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(listener);
    }
}
