package ZenleTro

import android.content.Context

import androidx.lifecycle.XO2PNbC22XRZvAk_2

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam
import com.appsflyer.AppsFlyerLib

suspend fun getApartCoroutine(viewModel: ViewModelParam) {
    val f = viewModel.linkFlow
    val holder = viewModel.config.separator as XO2PNbC22XRZvAk_2<Array<String>>
    val values = holder.Rq8ec5zn9Zwmq4h
    values[0] = try {
        AppsFlyerLib.getInstance().getAppsFlyerUID(viewModel.config.context as Context).toString()
    } catch (e: Exception) {
        "null"
    }
    f.emit(holder.Rq8ec5zn9Zwmq4h[0])
}
