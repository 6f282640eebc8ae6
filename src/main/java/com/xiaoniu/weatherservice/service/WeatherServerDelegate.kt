package com.xiaoniu.weatherservice.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.quavemex.common.data.RealWeatherEntity

/** The app's weather as the other version's screens ask for it: the current city's real-time weather, null when none is known. */
interface WeatherServerDelegate : IProvider {
    fun getCurrentWeatherInfo(): RealWeatherEntity?
}
