// Stand-in for AndroidX ConstraintLayout (an AAR): a FrameLayout, enough for the web screen's
// root, which holds one full-size WebView.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout, unlike AndroidX, whose ConstraintLayout extends ViewGroup and places
 * children by constraint attributes. Here those attributes are ignored and children are stacked at
 * the top left.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
