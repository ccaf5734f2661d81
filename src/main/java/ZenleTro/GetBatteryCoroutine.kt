/*
 * Reads the battery percentage from the sticky battery-changed broadcast, reports it, then emits
 * it on the view model's battery flow.
 */
package ZenleTro

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam

import reporting.BatteryLevelReporter

/**
 * Attempts to read the battery level and reports it. 
 */
suspend fun getBatteryCoroutine(viewModel: ViewModelParam) {
    val flow = viewModel.batteryFlow
    
    val batteryLevel = try {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val context = viewModel.dataSource.context
        // A null receiver just returns the last sticky intent without registering anything; a null
        // intent leaves the level null.
        val intent = context.registerReceiver(null, filter)
        intent?.let { 
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            // The percent is level times 100 over scale, so 50 of 200 gives 25.0.
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            (level * 100) / scale.toDouble()
        }
    } catch (e: Exception) {
        100.0
    }
    
    BatteryLevelReporter.report(batteryLevel)
    flow.emit(batteryLevel)
}
