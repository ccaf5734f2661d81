package ZenleTro

import android.content.Context
import android.provider.Settings

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam

suspend fun getMyDevCoroutine(viewModel: ViewModelParam) {
    val f = viewModel.tokenFlow
    val context = viewModel.navigator.context as Context
    val isDevelopmentEnabled = Settings.Secure.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1
    f.emit(isDevelopmentEnabled)
}
