package compat;

import android.view.View;
import android.webkit.WebView;

public final class WebViewApi26 {
    public static void configure(WebView webView) {
        webView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
