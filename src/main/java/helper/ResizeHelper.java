package helper;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.ZalbeNia.TinyArcher.ui.important.activity.IntmyActivity;

/**
 * A full-screen window does not resize for the soft keyboard, so the WebView is given the visible
 * height while the keyboard is open and the whole window again once it closes.
 */
public final class ResizeHelper {
    public final int kind;
    public final IntmyActivity activity;

    public ResizeHelper(int kind, IntmyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onKeyboardChanged(boolean open, int visibleHeight) {
        WebView webView = activity.binding.myInternDoctorView;
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        int height = open ? visibleHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        if (params.height != height) {
            params.height = height;
            webView.setLayoutParams(params);
        }
    }
}
