package databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_intmy: the root and its WebView.
 */
public final class IntmyBinding {
    public final ConstraintLayout root;
    public final WebView myInternDoctorView;

    public IntmyBinding(ConstraintLayout root, int kind, WebView myInternDoctorView) {
        this.root = root;
        this.myInternDoctorView = myInternDoctorView;
    }
}
