/*
 * Routes page loads and link taps in the WebView for IntmyActivity. When a page finishes loading,
 * its URL is recorded on the activity. Then either the app switches to MenushkaActivity, if the
 * title of myInternDoctorView contains an assembled marker, or the URL is saved to shared
 * preferences the first time one is seen. On navigation, links matching a decoded prefix are
 * opened externally. URLs lacking both decoded scheme prefixes go to handleContactLink for mail or
 * dial intents, or else to a generic view intent. All other URLs load inside the WebView.
 */
package app.webview;

import codec.StringCodec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ZalbeNia.TinyArcher.ui.important.activity.IntmyActivity;
import com.ZalbeNia.TinyArcher.ui.optional.MenushkaActivity;

class ActivityWebViewClient(val activity: IntmyActivity) : WebViewClient() {

    private val sendAction = Intent.ACTION_SEND

    private val phoneTitle = "phone"

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.lastUrl = url

        // The lookup below with key 213 always hits this single entry, so title is the view's
        // title; binding!! throws if binding is null.
        val titles = mapOf(
            213 to activity.binding!!.myInternDoctorView.title
        )
        val title = titles[213]
        val gameMarker = arrayOf("pb", "0gro", "sdq", "3o0").run {
            this[0] + this[1] + this[2] + this[3]
        }
        if (title != null && title.contains(gameMarker)) {
            activity.startActivity(Intent(activity, MenushkaActivity::class.java))
            // Finishing removes this activity from the back stack, so Back cannot return to the
            // WebView.
            activity.finish()
        } else {
            // Remember the first finished URL only
            val myW = activity.applicationContext.getSharedPreferences("ytytbt", Context.MODE_PRIVATE)
                ?.getString("myW", "null")?.toString() ?: "null"
            // The string "null" doubles as the missing-value default, so only the first finished
            // URL is written and later pages skip the write.
            if (myW == "null") {
                Log.d("LODSDSCDDZZ", "My is $myW")
                activity.applicationContext.getSharedPreferences("ytytbt", Context.MODE_PRIVATE)
                    ?.edit()?.putString("myW", url)?.apply()
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning false lets the WebView load the request itself.
        val url = request.url?.toString() ?: return false

        if (url.contains(StringCodec.decode("kwwsv://w.ph/mrlqfkdw").toString())) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
            return true
        }

        return try {
            if (!url.contains(StringCodec.decode("kwws://").toString()) && !url.contains(StringCodec.decode("kwwsv://").toString())) {
                if (!handleContactLink(url)) {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    )
                }
                // True cancels the WebView load because an intent has taken over the URL.
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Log.d("Exception", "Error Message Is : $e")
            // If startActivity fails, for example because no app handles the scheme, the error is
            // logged and the load stays cancelled.
            true
        }
    }

    fun handleContactLink(url: String): Boolean {
        val dic = mapOf(
            12 to "mai",
            13 to "lt",
            134 to "o:",
        )
        return when {
            // The three fragments join into "mailto:".
            url.contains(dic[12] + dic[13] + dic[134]) -> {
                val mail = Intent(sendAction)
                    .setType(arrayOf("plain", "/t", "ext").run { this[0] + this[1] + this[2] })
                    .putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(url.replace(dic[12] + dic[13] + dic[134], ""))
                    )
                val chooser = Intent.createChooser(mail, "E-Mail")
                activity.startActivity(chooser)
                true
            }

            url.contains(StringCodec.decode("who:").toString()) -> {
                val dial = Intent(Intent.ACTION_DIAL)
                    .setData(
                        Uri.parse(url)
                    )
                activity.startActivity(Intent.createChooser(dial, phoneTitle))
                true
            }

            else -> {
                // False makes shouldOverrideUrlLoading fall back to a generic ACTION_VIEW intent.
                false
            }
        }
    }
}
