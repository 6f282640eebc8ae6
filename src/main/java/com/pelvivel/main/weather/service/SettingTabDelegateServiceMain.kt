package com.pelvivel.main.weather.service

import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.db.WeatherDatabase
import unnamed.AppContext
import unnamed.AppExecutors

/** Keeps the followed-city list of the settings drawer current: a city's row takes its weather of today. */
class SettingTabDelegateServiceMain private constructor() {
    fun refreshLeftViewTodayWeather(cityCode: String, today: D45WeatherX) {
        AppExecutors.serialExecutor.execute {
            WeatherDatabase.getInstance(AppContext.getApplication()).weatherDao()
                .updateTodayWeather(cityCode, today.skycon?.day, today.maxTemp.toString(), today.minTemp.toString())
        }
    }

    companion object {
        private val instance = SettingTabDelegateServiceMain()

        fun getInstence(): SettingTabDelegateServiceMain = instance
    }
}
