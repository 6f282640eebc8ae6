package com.pelvivel.main.weather.service

import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.db.WeatherDatabase
import unnamed.AppContext
import unnamed.AppExecutors

/** Keeps the followed-city list of the settings drawer current: a city's row takes its weather of today. */
class SettingTabDelegateServiceMain private constructor() {
    fun refreshLeftViewTodayWeather(cityCode: String, today: D45WeatherX) {
        AppExecutors.serialExecutor.execute {
            val dao = WeatherDatabase.getInstance(AppContext.getApplication()).weatherDao()
            dao.findByAreaCode(cityCode).filterNotNull().forEach { city ->
                city.skycon = today.skycon?.day
                city.maxTemp = today.maxTemp.toString()
                city.minTemp = today.minTemp.toString()
                dao.update(city)
            }
        }
    }

    companion object {
        private val instance = SettingTabDelegateServiceMain()

        fun getInstence(): SettingTabDelegateServiceMain = instance
    }
}
