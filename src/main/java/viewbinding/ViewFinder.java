package viewbinding;

import android.view.View;

public final class ViewFinder {
    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
