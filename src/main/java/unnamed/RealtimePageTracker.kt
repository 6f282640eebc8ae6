/*
 * Passes the realtime_page key to EventTracker's page reporting calls. It keeps no state of its
 * own.
 */
package unnamed

object RealtimePageTracker {

    // 实况页 - 开启页面
    fun startRealtimePage() {
        EventTracker.reportPageEnd(
            "realtime_page",
            "",
        )

    }
    fun stopRealtimePage() {
        EventTracker.reportPageStart(
            "realtime_page",
        )
    }
}
