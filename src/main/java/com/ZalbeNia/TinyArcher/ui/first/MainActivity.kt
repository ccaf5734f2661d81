package com.ZalbeNia.TinyArcher.ui.first

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import app.attribution.AttributionListener
import app.viewmodel.FilterConfigProvider
import app.viewmodel.FilteringViewModelFactory

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam
import com.ZalbeNia.TinyArcher.ui.important.activity.IntmyActivity
import com.appsflyer.AppsFlyerLib

import es.parrotgames.restaurantci.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import ZenleTro.getUidCoroutine
import ZenleTro.getBatteryCoroutine
import ZenleTro.getMyDevCoroutine

/**
 * Launcher: gathers the device signals and the attribution result, stores the start URL built
 * from them and opens the web screen.
 */
class MainActivity : AppCompatActivity() {
    private val scope = MainScope()
    lateinit var viewModel: ViewModelParam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = (application as FilterConfigProvider).config
        val factory = FilteringViewModelFactory(config.classNames, ViewModelProvider.NewInstanceFactory(), config.loader)
        viewModel = factory.create(ViewModelParam::class.java, CreationExtras()) as ViewModelParam
        scope.launch { getBatteryCoroutine(viewModel) }
        scope.launch { getMyDevCoroutine(viewModel) }
        scope.launch { getUidCoroutine(viewModel) }
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", AttributionListener(this), applicationContext)
        AppsFlyerLib.getInstance().start(this)
    }

    fun onAttributionResult(vararg values: String) {
        val parts = viewModel.parseValue(values[2], "null")
        scope.launch {
            val url = StringBuilder(getString(R.string.base_url)).append('?')
            parts.forEachIndexed { i, part -> url.append("sub").append(i + 1).append('=').append(part).append('&') }
            values.forEachIndexed { i, value -> url.append('p').append(i + 1).append('=').append(value).append('&') }
            url.append("uid=").append(latest(viewModel.uidFlowReadOnly))
                .append("&battery=").append(latest(viewModel.batteryFlowReadOnly))
                .append("&dev=").append(latest(viewModel.devFlowReadOnly))
            getSharedPreferences("dss", Context.MODE_PRIVATE).edit().putString("bufferSS", url.toString()).apply()
            startActivity(Intent(this@MainActivity, IntmyActivity::class.java))
            finish()
        }
    }

    private suspend fun latest(flow: Flow<*>): Any? = flow.first()
}
