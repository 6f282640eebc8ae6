/*
 * Counts the rainy and snowy days in a forecast list, skipping yesterday. It reports both counts,
 * plus the formatted date of the first rainy and first snowy day in list order, through an
 * optional callback. A day counts when its day or night skycon code is in the matching list, so
 * one day can count as both rain and snow.
 */
package unnamed

import com.quavemex.common.data.DayInfo
import com.quavemex.common.data.Skycon
import java.util.Date

private val rainSkycons = listOf(
        "LIGHT_RAIN", "THUNDER_SHOWER",
        "HAIL", "LIGHT_RAIN",
        "MODERATE_RAIN", "HEAVY_RAIN",
        "STORM_RAIN", "SLEET"
)
private val snowSkycons = listOf(
        "LIGHT_SNOW", "MODERATE_SNOW",
        "HEAVY_SNOW", "STORM_SNOW"
)

fun reportRainSnowDates(dayInfos : List<DayInfo>, lastRainOrSnowDateCallback : ((rainDays: Int, snowDays: Int,rainDate: String, snowDate: String) -> Unit)?) {
    var rainDays = 0
    var snowDays = 0
    // "--" stays in place when no day matches. It also serves as the not-yet-set marker, so only
    // the first matching day's date is formatted.
    var rainDate = "--"
    var snowDate = "--"
    dayInfos.forEach {
        if (!DateUtils.isYesterday(it.date)) {
            val skycon = it.skycon
            if (isRainSkycon(skycon)) {
                rainDays++
                if ("--" == rainDate) {
                    rainDate = DateUtils.formatDate("MM月dd日", Date(it.date))
                }
            }
            if (isSnowSkycon(skycon)) {
                snowDays++
                if ("--" == snowDate) {
                    snowDate = DateUtils.formatDate("MM月dd日", Date(it.date))
                }
            }
        }
    }
    // With a null callback, the counts are computed and then dropped.
    lastRainOrSnowDateCallback?.invoke(rainDays, snowDays, rainDate, snowDate)
}

fun isRainSkycon(skycon: Skycon?): Boolean {
    return skycon != null &&
            (rainSkycons.contains(skycon.day) || rainSkycons.contains(skycon.night))
}

fun isSnowSkycon(skycon: Skycon?): Boolean {
    return skycon != null &&
            (snowSkycons.contains(skycon.day) || snowSkycons.contains(skycon.night))
}
