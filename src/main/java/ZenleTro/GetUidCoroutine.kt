/*
 * Fetches the AppsFlyer UID into the first slot of the config's install-id array, then emits that
 * slot on the UID flow.
 */
package ZenleTro

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam
import com.appsflyer.AppsFlyerLib

suspend fun getUidCoroutine(viewModel: ViewModelParam) {
    val flow = viewModel.uidFlow
    val holder = viewModel.config.installId
    val values = holder.value
    // If the lookup throws, the literal text "null" is stored instead, and that text is what gets
    // emitted.
    values[0] = try {
        AppsFlyerLib.getInstance().getAppsFlyerUID(viewModel.config.context).toString()
    } catch (e: Exception) {
        "null"
    }
    flow.emit(holder.value[0])
}
