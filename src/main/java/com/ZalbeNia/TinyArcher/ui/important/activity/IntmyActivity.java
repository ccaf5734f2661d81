/*
 * Full-screen activity built around one WebView. onCreate inflates the layout, configures
 * scripting, cookies, storage and zoom, attaches a page client and a file-chooser chrome client,
 * then loads an address read from shared preferences and hooks resizing to layout changes. Back
 * presses move through the WebView history, and a second press within 1479 ms first reloads the
 * address saved under bufferSS. On regaining focus, the system bars are hidden through an insets
 * controller chosen by API level. File picks return through onActivityResult, which hands the
 * chosen URIs to the pending filePathCallback and then clears both fields.
 */
package com.ZalbeNia.TinyArcher.ui.important.activity;

import collections.SingletonMapsKt;

import compat.WebViewApi26;

import kotlin.jvm.internal.Intrinsics;

import activity.bridge.ActivityBridge;
import bridge.GlobalLayoutListener;
import bridge.LifecycleListener;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.webview.ActivityWebViewClient;
import app.webview.FileChooserClient;

import es.parrotgames.restaurantci.R;

import insets.DecorFitsApi30;
import insets.InsetsController;
import insets.InsetsControllerApi26;
import insets.DecorFitsLegacy;
import insets.InsetsControllerLegacy;
import insets.InsetsControllerApi30;

import java.util.Map;

import databinding.IntmyBinding;

import viewbinding.ViewFinder;

import toast.Toaster;

import helper.ResetRunnable;
import helper.ResizeHelper;

import kotlin.Pair;

public final class IntmyActivity extends AppCompatActivity {

    public String lastUrl;
    /**
     * Holds the picked URIs that onActivityResult stages just before passing them to
     * filePathCallback; reset to null after each delivery.
     */
    public Uri[] selectedUris;
    /**
     * A file-picker result must carry this request code to be read; the constructor sets it to
     * 512.
     */
    public final int fileChooserRequestCode;

    /**
     * Pending WebView file-chooser callback; onActivityResult answers it and then drops it, so the
     * same callback is never answered twice from there.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Created in onCreate; onBackPressed reads its WebView without a null check, so it relies on
     * onCreate having finished.
     */
    public IntmyBinding binding;

    public static final int emptyRequestCode;

    /**
     * A one-element array rather than a plain boolean, so the same mutable flag can be handed to
     * the ResetRunnable posted after each back press.
     */
    private final Boolean[] backPressedRecently = {Boolean.FALSE};

    @Override

    public final void onBackPressed() {
        // Acts only when the WebView has history; super.onBackPressed is never called, so Back
        // never closes the activity from here.
        if (this.binding.myInternDoctorView.canGoBack()) {
            // A set flag means the previous press came less than 1479 ms ago.
            if (backPressedRecently[0]) {
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("dss", Context.MODE_PRIVATE);
                String storedUrl = sharedPreferences != null ? sharedPreferences.getString("bufferSS", "null") : null;
                if (storedUrl != null) {
                    this.binding.myInternDoctorView.loadUrl(storedUrl);
                }
            }
            // Trace: the first press finds the flag false, goes back and sets it; a second press
            // within the delay finds it true, loads the saved address, then still goes back.
            backPressedRecently[0] = Boolean.TRUE;
            this.binding.myInternDoctorView.goBack();
            // The runnable gets the shared flag array and runs on the main thread 1479 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new ResetRunnable(backPressedRecently, true, 0), 1479L);
        }
    }

    @Override

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root becomes the content view only after the required
        // WebView is found.
        View root = getLayoutInflater().inflate(R.layout.activity_intmy, null, false);
        View findView = ViewFinder.findView(root, R.id.my_intern_doctor_view);
        // If the WebView is missing, all setup is skipped and the method ends in the
        // NullPointerException at the bottom, which names the absent view's resource.
        if (findView != null) {
            this.binding = new IntmyBinding((ConstraintLayout) root, 0, (WebView) findView);
            setContentView(this.binding.root);
            try {
                // A failure building or showing the toast is only logged, so setup carries on.
                Toaster.create(getApplicationContext()).show();
            } catch (Exception e) {
                Log.d("toasterpls", "toaster error");
            }
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
            SharedPreferences sharedPreferences = applicationContext2.getSharedPreferences("qqqq", Context.MODE_PRIVATE);
            // JavaScript stays on unless the qqqq preferences store javacs as false; the default
            // true covers the case where nothing has been stored yet.
            Boolean javaScriptSetting = sharedPreferences != null ? Boolean.valueOf(sharedPreferences.getBoolean("javacs", true)) : null;
            Intrinsics.checkNotNull(javaScriptSetting);
            boolean javaScriptEnabled = javaScriptSetting.booleanValue();
            this.binding.myInternDoctorView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
            this.binding.myInternDoctorView.setWebViewClient(new ActivityWebViewClient(this));
            WebView webView = this.binding.myInternDoctorView;
            // Options that need API 26 go through a separate helper, so older devices never run
            // that code.
            if (Build.VERSION.SDK_INT >= 26) {
                WebViewApi26.configure(webView);
            }
            // Cookies, and third-party cookies for this WebView, are accepted through the
            // process-wide CookieManager.
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            webView.setSaveEnabled(true);
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            WebSettings settings = this.binding.myInternDoctorView.getSettings();
            // Compatibility mode lets a secure page load some insecure subresources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setDatabaseEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setAllowFileAccess(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLoadWithOverviewMode(true);
            settings.setAllowContentAccess(true);
            settings.setSupportMultipleWindows(false);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            String userAgentString = settings.getUserAgentString();
            Intrinsics.checkNotNullExpressionValue(userAgentString, "userAgentString");
            // Drop the WebView marker from the user agent
            settings.setUserAgentString(userAgentString.replace("; wv", ""));
            if (Build.VERSION.SDK_INT <= 27) {
                settings.setSaveFormData(true);
            }
            // The map has a single entry, key 345, which is read back at once, so the chrome
            // client set is always the FileChooserClient built here.
            Map chromeClients = SingletonMapsKt.mapOf(new Pair<>(345, new FileChooserClient(this)));

            this.binding.myInternDoctorView.setWebChromeClient((WebChromeClient) chromeClients.get(345));
            Context applicationContext3 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
            SharedPreferences sharedPreferences2 = applicationContext3.getSharedPreferences("ytytbt", Context.MODE_PRIVATE);
            // getString falls back to the text "null", and String.valueOf turns a null result into
            // "null" as well. So an unset myW and a myW stored as "null" both lead to the
            // dss/bufferSS address.
            if (Intrinsics.areEqual(String.valueOf(sharedPreferences2 != null ? sharedPreferences2.getString("myW", "null") : null), "null")) {
                Context applicationContext4 = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext4, "applicationContext");
                SharedPreferences sharedPreferences3 = applicationContext4.getSharedPreferences("dss", Context.MODE_PRIVATE);
                String storedUrl = sharedPreferences3 != null ? sharedPreferences3.getString("bufferSS", "null") : null;
                this.binding.myInternDoctorView.loadUrl(String.valueOf(storedUrl));
            } else {
                Context applicationContext5 = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext5, "applicationContext");
                SharedPreferences sharedPreferences4 = applicationContext5.getSharedPreferences("ytytbt", Context.MODE_PRIVATE);
                // Any other stored myW value, for example a full page address, is loaded exactly
                // as stored.
                String savedUrl = String.valueOf(sharedPreferences4 != null ? sharedPreferences4.getString("myW", "null") : null);
                this.binding.myInternDoctorView.loadUrl(savedUrl);
            }
            // Handed to the global-layout listener below, which is registered only when the window
            // can resize.
            ResizeHelper resizeHelper = new ResizeHelper(0, this);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "activity.window");
            // Resizing on keyboard changes needs a mode other than SOFT_INPUT_ADJUST_NOTHING
            boolean resizable = true;
            // SOFT_INPUT_MASK_ADJUST is 0xf0 and ADJUST_NOTHING is 0x30, so the test reduces to
            // (mode & 0x30) == 0x30. ADJUST_NOTHING (0x30) matches, while ADJUST_RESIZE (0x10),
            // ADJUST_PAN (0x20) and unspecified (0) do not.
            if ((window.getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
                    & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                resizable = false;
            }
            if (resizable) {
                View findViewById = findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById, "activity.findViewById(android.R.id.content)");
                // The listener is attached to the root of the whole hierarchy, so it sees layout
                // passes beyond the content frame.
                View rootView = ((ViewGroup) findViewById).getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView, "getContentRoot(activity).rootView");
                GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this, resizeHelper);
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                LifecycleListener lifecycleListener = new LifecycleListener(this, globalLayoutListener);
                // The lifecycle listener, which wraps the layout listener, is registered with the
                // application's activity callbacks through the bridge once per onCreate.
                getApplication().registerActivityLifecycleCallbacks(new ActivityBridge(lifecycleListener, this));
                // Returning here skips the IllegalArgumentException, so that exception is reached
                // only for ADJUST_NOTHING windows.
                return;
            }
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.my_intern_doctor_view)));
    }

    @Override

    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so bars the system has shown again are hidden once more
        // whenever the window gets focus back.
        if (hasFocus) {
            try {
                Window window = getWindow();
                // The decor-fits call and the controller are both chosen by API level: 30 and up,
                // 26 to 29, or older.
                if (Build.VERSION.SDK_INT >= 30) {
                    DecorFitsApi30.setDecorFitsSystemWindows(window, true);
                } else {
                    DecorFitsLegacy.setDecorFitsSystemWindows(window, true);
                }
                // Throws if binding was never assigned; the catch below logs that like any other
                // failure.
                Intrinsics.checkNotNull(this.binding);
                InsetsController insetsController = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window) : new InsetsControllerLegacy(window);
                insetsController.hideSystemBars();
                insetsController.applyBarsBehavior();
            } catch (Exception e) {
                // A failure here is only logged, and the window keeps its current bars and insets.
                Log.i("ViewException", "Exception resize window");
            }
        }
    }

    static {
        emptyRequestCode = 0;
    }

    public IntmyActivity() {
        // onActivityResult reads picked files only from results that carry this code.
        this.fileChooserRequestCode = 512;
        this.lastUrl = "";
    }

    @Override

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The single URI from getDataString is taken, or every URI of the clip
        // data when a chooser returns its picks only there.
        if (resultCode == RESULT_OK && requestCode == this.fileChooserRequestCode && intent != null) {
            // Sized for one URI by default; replaced when the pick arrives only as clip data. For
            // example, three clip items give an array of length 3.
            Uri[] uris = new Uri[1];
            ClipData clipData = intent.getClipData();
            if (intent.getDataString() == null && clipData != null) {
                uris = new Uri[clipData.getItemCount()];
                for (int j = 0; j < uris.length; j++) {
                    uris[j] = clipData.getItemAt(j).getUri();
                }
            } else {
                Uri uri = Uri.parse(intent.getDataString());
                Intrinsics.checkNotNullExpressionValue(uri, "parse(data.dataString)");
                uris[0] = uri;
            }
            this.selectedUris = uris;
        }
        // Reached for every result, including other request codes and cancellations. In those
        // cases selectedUris is not set here, so the callback gets the field's current value,
        // which is null after any earlier call.
        ValueCallback<Uri[]> valueCallback = this.filePathCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(this.selectedUris);
        }
        // Clearing both fields means each callback is answered at most once and no URIs carry over
        // into the next result.
        this.filePathCallback = null;
        this.selectedUris = null;
    }
}
