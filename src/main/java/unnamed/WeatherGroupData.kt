/*
 * Holds a list of daily temperature entries, any of which may be null.
 */
package unnamed

import com.quavemex.common.data.DayTempData

data class WeatherGroupData(val list: List<DayTempData?>)
