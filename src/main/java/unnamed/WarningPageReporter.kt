/*
 * Reports the start and end of the warning_page page to EventTracker, passing an empty string at
 * the end.
 */
package unnamed

object WarningPageReporter{

    private const val PAGE = "warning_page"

    fun onShow(){
        EventTracker.reportPageStart(PAGE)
    }

    fun onHide(){
        EventTracker.reportPageEnd(PAGE,"")
    }
}
