/*
 * Reports station-map page clicks as airmap_click events via EventTracker, with an empty page id
 * and element type "1"; the variants differ in content and position.
 */
package unnamed

/**
 * 站点地图
 */
object StationMapTracker {
    /**
     * The station name becomes the element content, with an empty position.
     */
    fun reportStationClick(station: String) {
        EventTracker.reportClick(createStationMapEvent(station, null, ""))
    }

    fun reportStationMapType0() {
        EventTracker.reportClick(createStationMapEvent("", null, "0"))
    }

    fun reportStationMapType3() {
        EventTracker.reportClick(createStationMapEvent("", null, "3"))
    }

    fun createStationMapEvent(
        elementContent: String? = null,
        pageTitle: String? = null,
        elementPosition: String? = ""
    ): EventData {
        return EventTracker.createEventBean(
            "",
            "airmap_click",
            "站点地图页点击",
            elementContent,
            pageTitle,
            elementPosition,
            "1"
        )
    }
}
