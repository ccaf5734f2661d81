// Stand-in for the AppsFlyer SDK (an AAR whose attribution service can't be reached). It keeps a
// per-install id and answers the registered listener once on start: with conversionData when a
// test's own call has set it, else with a failure, as there is no attribution service here.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** Set only by a test's own call. */
    public static Map<String, Object> conversionData;

    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID();
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    /**
     * devKey and context are ignored; unlike the SDK, any key is accepted and nothing is sent
     * anywhere.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    /**
     * Answers synchronously on the calling thread and clears the listener, so a second start calls
     * nothing. The SDK instead answers asynchronously after contacting its servers. Without
     * conversionData, this stub always reports the same failure text.
     */
    public void start(Context context) {
        AppsFlyerConversionListener pending = this.listener;
        this.listener = null;
        if (pending == null) {
            return;
        }
        if (conversionData != null) {
            pending.onConversionDataSuccess(conversionData);
        } else {
            pending.onConversionDataFail("no attribution service");
        }
    }
}
