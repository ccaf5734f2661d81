package ZenleTro

import android.content.Context

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam
import com.appsflyer.AppsFlyerLib

suspend fun getApartCoroutine(viewModel: ViewModelParam) {
    val f = viewModel.linkFlow
    val holder = viewModel.config.installId
    val values = holder.value
    values[0] = try {
        AppsFlyerLib.getInstance().getAppsFlyerUID(viewModel.config.context as Context).toString()
    } catch (e: Exception) {
        "null"
    }
    f.emit(holder.value[0])
}
