/*
 * Opens a system picker when a page's file input asks for one. The page's callback is stored on
 * IntmyActivity after any earlier pending callback is cancelled. The picker is launched with the
 * activity's request code, and the callback stays on the activity so a result can be delivered to
 * it later.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ZalbeNia.TinyArcher.ui.important.activity.IntmyActivity;

class FileChooserClient(val activity: IntmyActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        val fileChooserRequestCode = 234
        val listOfFileChooser =
            mapOf(fileChooserRequestCode to filePathCallback)
        val imageChooserIntent = Intent(Intent.ACTION_GET_CONTENT)

        val dicMap = mapOf(
            12 to "im",
            35 to "ag",
            56 to "e/*",
        )

        imageChooserIntent.setType(dicMap[12] + dicMap[35] + dicMap[56])

        // Cancel any pending chooser request before registering the new one
        if (activity.filePathCallback != null) {
            // Passing null tells the earlier page its pick ended without files.
            activity.filePathCallback?.onReceiveValue(null)
            activity.filePathCallback = null
        }
        // This lookup uses the same key the map was built with, so it yields filePathCallback.
        activity.filePathCallback = listOfFileChooser[fileChooserRequestCode]
        val fileChooserIntent = fileChooserParams.createIntent()
        try {
            // The activity's request code is used here, not the local 234.
            activity.startActivityForResult(fileChooserIntent, activity.fileChooserRequestCode)
        } catch (e: Exception) {
            // Clearing the callback leaves none pending when the chooser never opened.
            activity.filePathCallback = null
            Log.d("TAG", "Cannot Open File Chooser")
            return false
        }
        return true
    }
}
