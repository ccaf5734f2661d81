package insets;

import android.view.View;
import android.view.Window;

/**
 * Hides the system bars through the decor view's system-UI flags.
 */
public class InsetsControllerLegacy extends InsetsController {
    public final Window window;

    public InsetsControllerLegacy(Window window) {
        this.window = window;
    }

    @Override
    public void hideSystemBars() {
        addFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void applyBarsBehavior() {
        addFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void addFlags(int flags) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }
}
