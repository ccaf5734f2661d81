/*
 * Receives install-attribution callbacks from the AppsFlyer SDK and reports to MainActivity once.
 * The success callback reads nine values from the conversion map, URL-encodes each as UTF-8 and
 * passes all nine to onAttributionResult. The three failure-style callbacks pass the fields as
 * they stand, but only while keys[2] is empty. The sent flag is shared by all four callbacks, so
 * whichever one reports first is the only one that reaches the activity.
 */
package app.attribution;

import android.util.Log;

import com.ZalbeNia.TinyArcher.ui.first.MainActivity;
import com.appsflyer.AppsFlyerConversionListener;

import decoding.KeyDecoder;

import java.net.URLEncoder;
import java.util.Map;

public final class AttributionListener implements AppsFlyerConversionListener {
   public final MainActivity activity;
   /**
    * Four slots, all empty from the constructor; only index 2 is read, and an empty value there is
    * what lets the failure callbacks report.
    */
   public final String[] keys;
   /**
    * Starts false and is set true just before the one report, so later callbacks of any kind do
    * nothing.
    */
   public boolean sent;
   /**
    * The nine fields start as the literal text "null", the same text a failed encode or a missing
    * map entry produces, so the activity sees "null" for any value it could not get.
    */
   public String encodedParam1;
   public String encodedParam2;
   public String encodedParam3;
   public String encodedParam4;
   public String encodedParam5;
   public String encodedParam6;
   public String encodedParam7;
   public String encodedParam8;
   public String encodedParam9;

   public AttributionListener(MainActivity activity) {
      this.activity = activity;
      this.keys = new String[]{"", "", "", ""};
      this.encodedParam1 = "null";
      this.encodedParam2 = "null";
      this.encodedParam3 = "null";
      this.encodedParam4 = "null";
      this.encodedParam5 = "null";
      this.encodedParam6 = "null";
      this.encodedParam7 = "null";
      this.encodedParam8 = "null";
      this.encodedParam9 = "null";
   }

   // Map keys are stored encoded and decoded before lookup.
   public static String decodeKey(String encoded) {
      return String.valueOf(KeyDecoder.decode(encoded));
   }

   @Override
   public void onConversionDataSuccess(Map<String, Object> data) {
      if (!this.sent) {
         try {
            // Each of the nine lookups follows one pattern: a null map or an absent key gives
            // String.valueOf(null), which is "null", while a present value is turned to text and
            // URL-encoded, e.g. "a b&c" becomes "a+b%26c"; any exception stores "null", so one bad
            // value cannot stop the others.
            this.encodedParam1 = URLEncoder.encode(String.valueOf(data != null ? data.get(decodeKey("di_vwdwxv")) : null), "utf-8");
         } catch (Exception e) {
            this.encodedParam1 = "null";
         }

         try {
            this.encodedParam2 = URLEncoder.encode(String.valueOf(data != null ? data.get(decodeKey("di_fkdqqho")) : null), "utf-8");
         } catch (Exception e) {
            this.encodedParam2 = "null";
         }

         try {
            this.encodedParam3 = URLEncoder.encode(String.valueOf(data != null ? data.get(decodeKey("fdpsdljq")) : null), "utf-8");
         } catch (Exception e) {
            this.encodedParam3 = "null";
         }

         try {
            this.encodedParam4 = URLEncoder.encode(String.valueOf(data != null ? data.get(decodeKey("phgld_vrxufh")) : null), "utf-8");
         } catch (Exception e) {
            this.encodedParam4 = "null";
         }

         try {
            this.encodedParam5 = URLEncoder.encode(String.valueOf(data != null ? data.get(decodeKey("di_dg")) : null), "utf-8");
         } catch (Exception e) {
            this.encodedParam5 = "null";
         }

         try {
            this.encodedParam6 = URLEncoder.encode(String.valueOf(data != null ? data.get(decodeKey("fdpsdljq_lg")) : null), "utf-8");
         } catch (Exception e) {
            this.encodedParam6 = "null";
         }

         try {
            this.encodedParam7 = URLEncoder.encode(String.valueOf(data != null ? data.get(decodeKey("dgvhw_lg")) : null), "utf-8");
         } catch (Exception e) {
            this.encodedParam7 = "null";
         }

         try {
            this.encodedParam8 = URLEncoder.encode(String.valueOf(data != null ? data.get(decodeKey("dg_lg")) : null), "utf-8");
         } catch (Exception e) {
            this.encodedParam8 = "null";
         }

         try {
            this.encodedParam9 = URLEncoder.encode(String.valueOf(data != null ? data.get(decodeKey("dgvhw")) : null), "utf-8");
         } catch (Exception e) {
            this.encodedParam9 = "null";
         }

         Log.d("FAILTAF", "GOOD");
         // Set before calling the activity so a callback arriving during or after
         // onAttributionResult cannot report a second time.
         this.sent = true;
         this.activity.onAttributionResult(this.encodedParam1, this.encodedParam2, this.encodedParam3, this.encodedParam4, this.encodedParam5, this.encodedParam6, this.encodedParam7, this.encodedParam8, this.encodedParam9);
      }
   }

   @Override
   public void onConversionDataFail(String error) {
      // Only the success path writes the nine fields and it sets sent as it does, so a report from
      // here passes the constructor's "null" values unless other code has written the public
      // fields.
      if (!this.sent && "".equals(this.keys[2])) {
         Log.d("FAILTAF", "FAIL");
         this.sent = true;
         this.activity.onAttributionResult(this.encodedParam1, this.encodedParam2, this.encodedParam3, this.encodedParam4, this.encodedParam5, this.encodedParam6, this.encodedParam7, this.encodedParam8, this.encodedParam9);
      }
   }

   @Override
   public void onAppOpenAttribution(Map<String, String> map) {
      if (!this.sent && "".equals(this.keys[2])) {
         Log.d("FAILTAF", "FAIL");
         this.sent = true;
         this.activity.onAttributionResult(this.encodedParam1, this.encodedParam2, this.encodedParam3, this.encodedParam4, this.encodedParam5, this.encodedParam6, this.encodedParam7, this.encodedParam8, this.encodedParam9);
      }
   }

   @Override
   public void onAttributionFailure(String error) {
      if (!this.sent && "".equals(this.keys[2])) {
         Log.d("FAILTAF", "FAIL");
         this.sent = true;
         this.activity.onAttributionResult(this.encodedParam1, this.encodedParam2, this.encodedParam3, this.encodedParam4, this.encodedParam5, this.encodedParam6, this.encodedParam7, this.encodedParam8, this.encodedParam9);
      }
   }
}
