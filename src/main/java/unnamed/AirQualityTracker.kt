/*
 * Builds click events for the air-quality page and reports them through EventTracker. Every event
 * has a fixed page ID, event code and event name, and element type 1. Each track method differs
 * only in the element content and position it passes. startPage and endPage report page start and
 * end under the same page ID.
 */
package unnamed

object AirQualityTracker {
    // 空气质量页面事件
    fun buildAirQualityEvent(
        elementContent: String? = null,
        pageTitle: String? = null,
        elementPosition: String = "0",
    ): EventData {
        // pageTitle stays null for every tracker in this object, since none of them passes it.
        // elementPosition falls back to "0", which is the value trackFullscreenMap also passes
        // explicitly.
        return EventTracker.createEventBean(
            pageId = "airquality_page",
            eventCode = "site_click",
            eventName = "检测站点模块点击",
            elementContent = elementContent,
            pageTitle = pageTitle,
            elementPosition = elementPosition,
            elementType = "1"
        )
    }

    fun trackFullscreenMap() {
        EventTracker.reportClick(buildAirQualityEvent(elementContent = "地图全屏", elementPosition = "0"))
    }

    fun trackLocationMap() {
        EventTracker.reportClick(buildAirQualityEvent(elementContent = "地图定位", elementPosition = "5"))
    }

    fun trackStationClick(station: String) {
        EventTracker.reportClick(buildAirQualityEvent(elementContent = station, elementPosition = "3"))
    }

    fun endPage() {
        EventTracker.reportPageEnd("airquality_page", "")
    }
    fun startPage() {
        EventTracker.reportPageStart("airquality_page")
    }

}
