package params;

import android.content.Context;

import androidx.lifecycle.XO2PNbC22XRZvAk_2;

public final class ParamHolder {
    public final Context context;
    public final XO2PNbC22XRZvAk_2<String[]> separator;

    public ParamHolder(Context context, XO2PNbC22XRZvAk_2<String[]> separator) {
        this.context = context;
        this.separator = separator;
    }
}
