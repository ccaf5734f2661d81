// Stand-in for the OneSignal push SDK (an AAR whose service can't be reached): it keeps the
// context and app id that the app hands it, and the two log levels that the app sets.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Context context;
    public static String appId;
    public static int logCatLevel;
    public static int visualLogLevel;

    /**
     * Only records the context, unlike the SDK, which starts its own initialisation here.
     */
    public static void initWithContext(Context applicationContext) {
        context = applicationContext;
    }

    /**
     * Only records the id; nothing registers with OneSignal's service.
     */
    public static void setAppId(String id) {
        appId = id;
    }
}
