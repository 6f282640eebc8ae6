/*
 * Reports page start and end events for the edweather_page ID through EventTracker.
 */
package unnamed

object EdWeatherTracker {
    fun endPage() {
        EventTracker.reportPageEnd("edweather_page", "")
    }
    fun startPage() {
        EventTracker.reportPageStart("edweather_page")
    }
}
