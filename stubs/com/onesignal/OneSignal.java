// Stand-in for the OneSignal push SDK (an AAR whose service can't be reached): it keeps the
// context and app id that the app hands it, and the two settings that the app sets.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Context context;
    public static String appId;
    public static int xbayNyPTlxiLzyN;
    public static int jF96NwwhIr9e8m2_3;

    public static void XO2PNbC22XRZvAk(Context applicationContext) {
        context = applicationContext;
    }

    public static void idXCxLmhkjPKsxp(String id) {
        appId = id;
    }
}
