package insets;

import android.view.View;
import android.view.Window;

public final class DecorFitsLegacy {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        View decorView = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(fits ? flags & ~layoutFlags : flags | layoutFlags);
    }
}
