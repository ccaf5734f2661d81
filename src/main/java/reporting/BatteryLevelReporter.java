package reporting;

import android.util.Log;

public final class BatteryLevelReporter {
    public static void report(Double level) {
        Log.d("BatteryLevel", "Battery level: " + level);
    }
}
