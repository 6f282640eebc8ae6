/*
 * Sends start-up analytics through EventTracker. Each start_parameter event carries one value
 * under a fixed key, and page start and end markers are sent for the cold and hot start pages.
 */
package unnamed

object StartupTracker {
    fun reportForm(form: String) {
        val map = HashMap<String, Any?>()
        map["1018"] = form
        EventTracker.reportCustom("start_parameter", map)
    }

    fun reportOpenState(open: Boolean) {
        val map = HashMap<String, Any?>()
        map["1024"] = open
        EventTracker.reportCustom("start_parameter", map)
    }

    fun trackColdStart() {
        EventTracker.reportPageEnd("start_cold_page","")
    }

    fun finishColdStart() {
        EventTracker.reportPageStart("start_cold_page")
    }

    fun trackHotStart() {
        EventTracker.reportPageEnd("start_hot_page", "")
    }

    fun finishHotStart() {
        EventTracker.reportPageStart("start_hot_page")
    }
}
