package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;

import app.attribution.AttributionListener;

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam;
import com.ZalbeNia.TinyArcher.ui.first.MainActivity;
import com.ZalbeNia.TinyArcher.ui.important.activity.IntmyActivity;
import com.appsflyer.AppsFlyerLib;
import com.onesignal.OneSignal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearConversionData() {
        AppsFlyerLib.conversionData = null;
    }

    private MainActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String startUrl() {
        return app.getSharedPreferences("dss", 0).getString("bufferSS", null);
    }

    @Test
    public void appStartSetsUpPush() {
        assertSame(app, OneSignal.context);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
    }

    @Test
    public void launchWithAttributionStoresStartUrlAndOpensWebScreen() {
        Map<String, Object> data = new HashMap<>();
        data.put("fdpsdljq", "camp_a b_c");
        data.put("di_vwdwxv", "Non-organic");
        AppsFlyerLib.conversionData = data;
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 80));
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);

        MainActivity activity = launch();

        String uid = activity.viewModel.config.installId.value[0];
        assertEquals("http://localhost/?sub1=camp&sub2=a+b&sub3=c&p1=Non-organic&p2=null&p3=camp_a+b_c"
                + "&p4=null&p5=null&p6=null&p7=null&p8=null&p9=null&uid=" + uid + "&battery=50.0&dev=true", startUrl());
        assertEquals(uid, AppsFlyerLib.getInstance().getAppsFlyerUID(app));
        assertEquals(IntmyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchWithoutAttributionSendsNullsAndNoBattery() {
        MainActivity activity = launch();

        String uid = activity.viewModel.config.installId.value[0];
        assertEquals("http://localhost/?sub1=null&sub2=&sub3=&sub4=&sub5=&sub6=&sub7=&sub8=&sub9=&sub10=&sub11="
                + "&p1=null&p2=null&p3=null&p4=null&p5=null&p6=null&p7=null&p8=null&p9=null&uid=" + uid
                + "&battery=null&dev=false", startUrl());
        assertEquals(IntmyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void attributionReportsTheFirstCallbackOnly() {
        MainActivity activity = launch();
        shadowOf(activity).getNextStartedActivity();
        AttributionListener listener = new AttributionListener(activity);

        listener.onConversionDataSuccess(Collections.singletonMap("fdpsdljq", "a&b"));
        listener.onConversionDataSuccess(Collections.singletonMap("fdpsdljq", "later"));
        listener.onAttributionFailure("later");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(startUrl().contains("&p2=null&p3=a%26b&p4=null"));
        assertEquals(IntmyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void campaignIsSplitFromPlainValueOrDeepLink() {
        ViewModelParam viewModel = new ViewModelParam(null, null, null);

        assertEquals(Arrays.asList("a", "b"), viewModel.parseValue("a_b", "null"));
        assertEquals(Arrays.asList("null", "", "", "", "", "", "", "", "", "", ""), viewModel.parseValue("", ""));
        assertEquals(Arrays.asList("c", "d"), viewModel.parseValue("a_b", "app://c_d"));
        assertNull(viewModel.parseValue("a_b", "plain"));
    }
}
