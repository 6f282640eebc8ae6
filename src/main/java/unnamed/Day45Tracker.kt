/*
 * Reports page start and end events for "45day_page" through EventTracker.
 */
package unnamed

object Day45Tracker {

    fun enterPage() {
        EventTracker.reportPageEnd("45day_page", "")
    }

    fun exitPage() {
        EventTracker.reportPageStart("45day_page")
    }
}
