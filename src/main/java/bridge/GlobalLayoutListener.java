package bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import helper.ResizeHelper;

/**
 * On each layout pass, tells the helper whether the soft keyboard covers the window: the visible
 * frame is then under 85% of the root view's height.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final ResizeHelper helper;

    public GlobalLayoutListener(Activity activity, ResizeHelper helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onGlobalLayout() {
        View rootView = activity.findViewById(android.R.id.content).getRootView();
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        helper.onKeyboardChanged(visibleFrame.height() < rootView.getHeight() * 0.85, visibleFrame.height());
    }
}
