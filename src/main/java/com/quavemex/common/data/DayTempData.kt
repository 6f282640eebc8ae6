package com.quavemex.common.data

import androidx.annotation.Keep
import java.util.Date

/**
 * One day cell of the 45-day lists: dateDesc is the "MM/dd" text, date the day itself.
 */
@Keep
data class DayTempData(
    var week: String? = null,
    var dateDesc: String? = null,
    var weatherDescription: String? = null,
    var weatherIcon: Int = 0,
    var minTemp: Int = 0,
    var maxTemp: Int = 0,
    var windDirection: String? = null,
    var wind: String? = null,
    var airCondition: String? = null,
    var stoneResId: Int = 0,
    var isSelected: Boolean = false,
    var date: Date = Date(),
    var isToday: Boolean = false,
    var skycon: Skycon? = null,
)
