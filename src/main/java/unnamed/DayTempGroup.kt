package unnamed

import com.quavemex.common.data.DayTempData

/**
 * The days shown on one page of the 45-day banner.
 */
class DayTempGroup(private val days: List<DayTempData>) {
    fun getData(): List<DayTempData> = days
}
