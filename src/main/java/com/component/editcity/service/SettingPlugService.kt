package com.component.editcity.service

import android.content.Context
import android.content.Intent
import com.brivotra.settings.WeatherService
import com.component.webview.WebViewActivity
import unnamed.ApiManager
import unnamed.AppContext
import unnamed.WeatherSettings

/** The settings panel's ways into the app: its notification-bar weather and its user agreement. */
object SettingPlugService {
    /** Starts or stops the notification-bar weather (WeatherService) as its setting now says. */
    fun refreshWeatherNotify() {
        val context = AppContext.getContext()
        val intent = Intent(context, WeatherService::class.java)
        if (WeatherSettings.getNotificationWeather()) context.startService(intent) else context.stopService(intent)
    }

    fun gotoPrivacyAgreementActivity(context: Context) = WebViewActivity.startActivity(context, "用户协议", ApiManager.userProtocolUrl)
}
