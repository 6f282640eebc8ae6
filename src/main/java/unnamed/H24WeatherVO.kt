/*
 * Labels each hourly forecast entry with its HH:mm time, except the entry for the current hour of
 * today, whose label becomes "现在" and whose aqi is replaced by realAqi.
 */
package unnamed

import com.quavemex.common.data.H24Weather

data class H24WeatherVO(val h24_weather: ArrayList<H24Weather>) : AqiContract {
    fun updateTimeAndAqi(realAqi: Double) {
        h24_weather.forEach {
            var time = DateFormatter.format(it.date ?: 0, "HH:mm")
            val hour = time.substring(0, time.indexOf(":"))
            val format = DateFormatter.format(System.currentTimeMillis(), "HH")
            var currentDay = DateFormatter.formatDate(it.date ?: 0)
            val systemCurrentDay = DateFormatter.formatDate(System.currentTimeMillis())

            // Both the hour and the calendar day must match, so the same hour on another day keeps
            // its time text.
            if (hour == format && currentDay == systemCurrentDay) {
                time = "现在"
                it.aqi = realAqi
            }

            it.time = time
        }
    }

}
