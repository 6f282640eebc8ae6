package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One hour of the hourly forecast; date is the hour in epoch milliseconds.
 */
@Keep
data class HourEntity(
    var date: String? = null,
    var time: String = "",
    var description: String? = null,
    var temp: Float = 0f,
    var skycon: String? = null,
    var windDirection: String? = null,
    var windSpeed: String? = null,
    var aqi: Double = 0.0,
) : Serializable
