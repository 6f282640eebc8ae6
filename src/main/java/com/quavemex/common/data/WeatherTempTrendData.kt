/*
 * Counts of falling and rising days, the temperature extremes and average, and one DayInfo per
 * day.
 */
package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Temperature trend of the 45 days ahead.
 */
@Keep
data class WeatherTempTrendData(
    var downTempDays: Int = 0,
    var upTempDays: Int = 0,
    var maxTemp: Double = 0.0,
    var minTemp: Double = 0.0,
    var maxTempAvg: Double = 0.0,
    var dayInfos: List<DayInfo> = emptyList(),
) : Serializable

/**
 * One day of dayInfos: its date as a Long and a sky condition that may be null.
 */
@Keep
data class DayInfo(var date: Long = 0, var skycon: Skycon? = null) : Serializable
