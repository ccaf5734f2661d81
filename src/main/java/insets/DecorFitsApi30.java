package insets;

import android.view.Window;

public final class DecorFitsApi30 {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
