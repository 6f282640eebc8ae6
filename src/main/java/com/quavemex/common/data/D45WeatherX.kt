package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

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
) : Serializable

@Keep
data class Temp(var min: Double = 0.0, var max: Double = 0.0, var avg: Double = 0.0) : Serializable

@Keep
data class Skycon(var day: String? = null, var night: String? = null) : Serializable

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
