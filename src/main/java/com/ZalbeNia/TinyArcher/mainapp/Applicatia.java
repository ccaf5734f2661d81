/*
 * Application start-up: after the base class's onCreate, takes the non-null application context
 * and uses it to initialize OneSignal push messaging, then sets its app id and the logcat and
 * on-screen log levels.
 */
package com.ZalbeNia.TinyArcher.mainapp;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.onesignal.OneSignal;

import application.BaseApplication;

public final class Applicatia extends BaseApplication {
    @Override

    public final void onCreate() {

        super.onCreate();

        Context applicationContext = getApplicationContext();

        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");

        if (Intrinsics.areEqual("", "")) {
            OneSignal.initWithContext(applicationContext);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
            OneSignal.logCatLevel = 7;
            OneSignal.visualLogLevel = 1;
        }
    }
}
