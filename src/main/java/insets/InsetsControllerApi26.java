package insets;

import android.view.Window;

public final class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window) {
        super(window);
    }
}
