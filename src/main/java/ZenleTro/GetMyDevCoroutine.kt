/*
 * Emits whether developer options are on, reading the global setting and treating a missing value
 * as off.
 */
package ZenleTro

import android.provider.Settings

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam

suspend fun getMyDevCoroutine(viewModel: ViewModelParam) {
    val flow = viewModel.devFlow
    val context = viewModel.navigator.context
    val isDevelopmentEnabled = Settings.Secure.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1
    flow.emit(isDevelopmentEnabled)
}
