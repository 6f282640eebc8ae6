package com.quavemex.common.data

import androidx.annotation.Keep
import unnamed.DateUtils
import unnamed.WeatherIconUtils
import unnamed.WeatherResourceMapper
import java.io.Serializable
import java.util.Date

/**
 * One day of the 45-day forecast; date is the day's start in epoch milliseconds.
 */
@Keep
data class D45WeatherX(
    var date: Long = 0,
    var temp: Temp? = null,
    var skycon: Skycon? = null,
    var wind: Wind? = null,
    var aqi: Aqi? = null,
    var pressure: Pressure? = null,
    var humidity: Humidity? = null,
    var comfort: Comfort? = null,
    var astro: Astro? = null,
    var ultraviolet: Ultraviolet? = null,
    var visibility: Visibility? = null,
    var visibleDistanceValue: String = "",
) : Serializable {
    /** The day as a Date. */
    val curDate: Date get() = Date(date)

    /** The day of the month, the text of a calendar cell without festival or solar term. */
    val currentDateForDay: String get() = DateUtils.getDayOfMonth(curDate)

    val maxTemp: Int get() = Math.round(temp?.max ?: 0.0).toInt()

    val minTemp: Int get() = Math.round(temp?.min ?: 0.0).toInt()

    /** The icon of the day's weather. */
    val weatherIcon: Int get() = WeatherResourceMapper.getSkyconResId(skycon?.day)

    /** Whether a calendar shows this day as the picked one; not part of the data. */
    @Transient
    var isSelected: Boolean? = null
}

@Keep
data class Temp(var min: Double = 0.0, var max: Double = 0.0, var avg: Double = 0.0) : Serializable

@Keep
data class Skycon(var day: String? = null, var night: String? = null) : Serializable {
    /** The weather in words, the wetter of day and night. */
    val weatherDesc: String get() = WeatherIconUtils.getWeatherDesc(this)
}

@Keep
data class Wind(var direction: String? = null, var level: String? = null, var windValue: String? = null) : Serializable

@Keep
data class Aqi(var avg: Double = 0.0, var advice: String? = null) : Serializable

@Keep
data class Pressure(var pressure: String? = null, var avg: Float = 0f) : Serializable

@Keep
data class Humidity(var avg: Float = 0f, var humidityValue: String? = null) : Serializable

@Keep
data class Comfort(var desc: String? = null) : Serializable

@Keep
data class Astro(var rise: Long? = null, var sunset: Long? = null) : Serializable

@Keep
data class Ultraviolet(var level: String? = null) : Serializable

@Keep
data class Visibility(var day: Float = 0f, var night: Float = 0f) : Serializable
