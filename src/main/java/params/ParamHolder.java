package params;

import android.content.Context;

import androidx.lifecycle.ValueHolder;

public final class ParamHolder {
    public final Context context;
    public final ValueHolder<String[]> installId;

    public ParamHolder(Context context, ValueHolder<String[]> installId) {
        this.context = context;
        this.installId = installId;
    }
}
