package navigation;

import android.content.Context;

public final class Navigator {
    public final Context context;

    public Navigator(Context context) {
        this.context = context;
    }
}
