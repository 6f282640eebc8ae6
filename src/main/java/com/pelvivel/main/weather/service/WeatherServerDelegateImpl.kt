/*
 * Serves CurrentCity's real-time weather from the cache, read under the key "realWeather_" plus
 * its area code.
 */
package com.pelvivel.main.weather.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.RealWeatherEntity
import com.xiaoniu.weatherservice.service.WeatherServerDelegate
import unnamed.CacheStore
import unnamed.JsonUtils

/** The current city's real-time weather, as the home screen last cached it. */
@Route(path = "/main/weatherServerDelegate")
class WeatherServerDelegateImpl : WeatherServerDelegate {
    override fun init(context: Context?) = Unit

    override fun getCurrentWeatherInfo(): RealWeatherEntity? {
        val json = CacheStore.getString("realWeather_" + CurrentCity.areaCode)
        // An empty cached string gives null instead of being parsed.
        return if (json.isEmpty()) null else JsonUtils.fromJson(json, RealWeatherEntity::class.java)
    }
}
