package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Real-time weather of one city; sunrise and sunset are epoch milliseconds as text.
 */
@Keep
data class RealWeatherEntity(
    var temp: Double = 0.0,
    var apparentTemp: Double = 0.0,
    var humidity: Double = 0.0,
    var pressure: Double = 0.0,
    var visibility: Double = 0.0,
    var windSpeed: Double = 0.0,
    var windDirection: String? = null,
    var skycon: String? = null,
    var aqi: Double = 0.0,
    var aqiDesc: String? = null,
    var aqiDetail: String? = null,
    var sunrise: String? = null,
    var sunset: String? = null,
    var updateTime: String = "",
    var publishTimeMillis: Long = 0,
    var cityName: String? = null,
    var areaCode: String? = null,
    var isLocationCity: Boolean = false,
    var isAtNight: Boolean = false,
    var isNight: Boolean = false,
    var minTemp: String = "",
    var maxTemp: String = "",
) : Serializable
