/*
 * Drives IntmyActivity through Robolectric after seeding the shared preferences that it reads
 * while it is created. The tests cover which URL it opens first and the JavaScript and user-agent
 * settings it applies. They also cover what its WebViewClient does with finished pages and with
 * links, how its WebChromeClient hands picked files back to the page, and back navigation. The
 * last ones are the keyboard-driven height of the WebView and the system-bar behaviour set when
 * focus returns. Each test seeds any preferences first and then calls open(), because the activity
 * reads them during setup.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsetsController;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ZalbeNia.TinyArcher.ui.important.activity.IntmyActivity;
import com.ZalbeNia.TinyArcher.ui.optional.MenushkaActivity;

import es.parrotgames.restaurantci.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    /**
     * The test application whose preferences the activity reads; values written here before open()
     * are seen at creation.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<IntmyActivity> controller;
    private IntmyActivity activity;
    private WebView webView;

    /**
     * setup() takes the activity through create, start and resume, so the first load, the clients
     * and the layout listener are all in place before any assertion.
     */
    private void open() {
        controller = Robolectric.buildActivity(IntmyActivity.class).setup();
        activity = controller.get();
        webView = activity.binding.myInternDoctorView;
    }

    /**
     * The default user-agent override is static in RoboWebSettings, so it is cleared after every
     * test to keep one test's value out of the next.
     */
    @After
    public void resetUserAgent() {
        RoboWebSettings.setDefaultUserAgentOverride(null);
    }

    /**
     * Every method of this proxy returns the parsed Uri, so only getUrl gives a usable answer; a
     * call such as isForMainFrame would fail with ClassCastException when its boolean is unboxed.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    @Test
    public void opensStoredStartUrl() {
        app.getSharedPreferences("dss", 0).edit().putString("bufferSS", "http://localhost/start").apply();
        // javacs set to false turns JavaScript off, as checked below; the next test leaves it
        // unset and gets JavaScript on.
        app.getSharedPreferences("qqqq", 0).edit().putBoolean("javacs", false).apply();
        // The activity removes the "; wv" part, so "Mozilla/5.0 (Linux; Android 15; wv) Chrome"
        // becomes "Mozilla/5.0 (Linux; Android 15) Chrome" in the assertion below.
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 (Linux; Android 15; wv) Chrome");

        open();

        assertEquals(webView, activity.findViewById(R.id.my_intern_doctor_view));
        assertEquals("http://localhost/start", shadowOf(webView).getLastLoadedUrl());
        assertFalse(webView.getSettings().getJavaScriptEnabled());
        assertEquals("Mozilla/5.0 (Linux; Android 15) Chrome", webView.getSettings().getUserAgentString());
        // The activity shows this toast during setup.
        assertEquals("Loading…", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensRememberedPageBeforeStartUrl() {
        app.getSharedPreferences("dss", 0).edit().putString("bufferSS", "http://localhost/start").apply();
        // With both a start URL and a remembered page stored, the remembered page is the one
        // loaded.
        app.getSharedPreferences("ytytbt", 0).edit().putString("myW", "http://localhost/kept").apply();

        open();

        assertEquals("http://localhost/kept", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void pageTitledWithMarkerOpensMenu() {
        open();
        // The marker path reaches the activity both as the loaded URL and as the argument to
        // onPageFinished; the result is a start of MenushkaActivity and the screen finishing.
        webView.loadUrl("http://localhost/pb0grosdq3o0");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://localhost/pb0grosdq3o0");

        assertEquals(MenushkaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstFinishedPageIsRemembered() {
        open();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Only the first finished URL is saved under myW, while lastUrl follows every page. So
        // after "one" then "two", myW holds "one" and lastUrl holds "two".
        client.onPageFinished(webView, "http://localhost/one");
        client.onPageFinished(webView, "http://localhost/two");

        assertEquals("http://localhost/one", app.getSharedPreferences("ytytbt", 0).getString("myW", null));
        assertEquals("http://localhost/two", activity.lastUrl);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void linksOpenOutsideAndContactLinksOpenTheirApps() {
        open();
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A link with this scheme stays in the WebView: the client returns false and starts
        // nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("kwwsv://page")));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Other web links leave the WebView: the client returns true and starts an ACTION_VIEW
        // intent carrying the link unchanged.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.com/")));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/", view.getDataString());

        // This link has the same scheme as the first but this host and path, so it goes out in
        // exactly one view intent; the null check that follows proves no second start.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("kwwsv://w.ph/mrlqfkdw/x")));
        assertEquals("kwwsv://w.ph/mrlqfkdw/x", shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // mailto links start an intent that wraps, under EXTRA_INTENT, an ACTION_SEND with the
        // address in EXTRA_EMAIL.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:a@b.c")));
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"a@b.c"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // who: links are wrapped the same way, inside an ACTION_DIAL whose data is the whole link.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("who:123")));
        Intent dial = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("who:123", dial.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fileChooserHandsThePickToThePage() {
        open();
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        List<Uri[]> first = new ArrayList<>();
        List<Uri[]> second = new ArrayList<>();
        List<Uri[]> third = new ArrayList<>();
        Uri picked = Uri.parse("content://media/1");

        // A second request while one is pending answers the first callback with null and keeps the
        // newest callback. The picker is started for a result with request code 512.
        assertTrue(chrome.onShowFileChooser(webView, first::add, params));
        assertTrue(chrome.onShowFileChooser(webView, second::add, params));
        assertEquals(1, first.size());
        assertNull(first.get(0));
        assertEquals(512, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A single pick arrives as the intent's data and is delivered as a one-element array. The
        // stored callback is then cleared, so a later result cannot reach it again.
        activity.onActivityResult(512, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, second.get(0));
        assertNull(activity.filePathCallback);

        chrome.onShowFileChooser(webView, third::add, params);
        // A cancel that carries no intent delivers null to the page.
        activity.onActivityResult(512, Activity.RESULT_CANCELED, null);
        assertNull(third.get(0));

        List<Uri[]> fourth = new ArrayList<>();
        Uri other = Uri.parse("content://media/2");
        chrome.onShowFileChooser(webView, fourth::add, params);
        Intent clip = new Intent();
        // Several picks arrive as ClipData items and are delivered in item order; here two items
        // give an array of two.
        clip.setClipData(ClipData.newRawUri(null, picked));
        clip.getClipData().addItem(new ClipData.Item(other));
        activity.onActivityResult(512, Activity.RESULT_OK, clip);
        assertArrayEquals(new Uri[]{picked, other}, fourth.get(0));
    }

    @Test
    public void backGoesBackInHistoryOnly() {
        open();
        // With no history, back neither calls goBack nor finishes the activity.
        activity.onBackPressed();
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void webViewHeightFollowsKeyboardUntilDestroyed() {
        open();
        View root = activity.getWindow().getDecorView();
        ViewTreeObserver observer = root.getViewTreeObserver();
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);

        // Laying the decor view out at twice the visible frame's height makes the WebView take the
        // visible height. For a frame of 800 px laid out at 1600, the height becomes 800.
        root.layout(0, 0, frame.width(), frame.height() * 2);
        observer.dispatchOnGlobalLayout();
        assertEquals(frame.height(), webView.getLayoutParams().height);

        root.layout(0, 0, frame.width(), frame.height());
        // Once the root fits the visible frame again, the height goes back to MATCH_PARENT.
        observer.dispatchOnGlobalLayout();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);

        // After destroy, the same oversize layout leaves the height alone, so the layout listener
        // has no effect once the activity is destroyed.
        controller.destroy();
        root.layout(0, 0, frame.width(), frame.height() * 2);
        observer.dispatchOnGlobalLayout();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);
    }

    @Test
    public void regainingFocusHidesSystemBars() {
        open();
        // Regaining focus sets the insets controller to show the system bars only briefly after a
        // swipe.
        activity.onWindowFocusChanged(true);

        WindowInsetsController insets = activity.getWindow().getInsetsController();
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());
    }
}
