package toast;

import android.content.Context;
import android.widget.Toast;

import es.parrotgames.restaurantci.R;

public final class Toaster {
    public static Toast create(Context context) {
        return Toast.makeText(context, R.string.loading, Toast.LENGTH_SHORT);
    }
}
