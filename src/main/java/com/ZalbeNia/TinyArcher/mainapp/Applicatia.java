package com.ZalbeNia.TinyArcher.mainapp;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.onesignal.OneSignal;

import application.BaseApplication;

public final class Applicatia extends BaseApplication {
    @Override

    public final void onCreate() {

        // The base application is set up before any OneSignal call.
        super.onCreate();

        Context applicationContext = getApplicationContext();

        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");

        // Both literals are equal, so this block runs on every start.
        if (Intrinsics.areEqual("", "")) {
            OneSignal.XO2PNbC22XRZvAk(applicationContext);
            OneSignal.idXCxLmhkjPKsxp("YOUR_ONESIGNAL_APP_ID");
            OneSignal.xbayNyPTlxiLzyN = 7;
            OneSignal.jF96NwwhIr9e8m2_3 = 1;
        }
    }
}
