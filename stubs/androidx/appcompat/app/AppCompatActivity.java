// Stand-in for AndroidX AppCompat's AppCompatActivity (an AAR that Maven can't put on the class
// path): a plain Activity, which is all that this app's screens use of it.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike AndroidX, where AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
