package screens;

import android.app.Activity;
import android.content.Intent;

import com.ZalbeNia.TinyArcher.ui.optional.TwentyoneActivity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public void onViewClicked() {
        activity.startActivity(new Intent(activity, TwentyoneActivity.class));
    }
}
