package com.quavemex.common.data

import unnamed.DateUtils

/**
 * Sunrise and sunset as epoch milliseconds in text; the *Time values are "HH:mm", empty when missing or not a number.
 */
data class SunRiseSet(val sunrise: String?, val sunset: String?) {
    val sunriseTime: String get() = DateUtils.formatHourMinute(sunrise?.toLongOrNull())
    val sunsetTime: String get() = DateUtils.formatHourMinute(sunset?.toLongOrNull())
}
