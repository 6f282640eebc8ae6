package unnamed

object AirQualityTracker {
    // 空气质量页面事件
    fun buildAirQualityEvent(
        elementContent: String? = null,
        pageTitle: String? = null,
        elementPosition: String = "0",
    ): AnalyticsEvent {
        return AnalyticsTracker.createEventBean(
            element_type = "airquality_page",
            bury_point = "site_click",
            stat = "检测站点模块点击",
            element_content = elementContent,
            page_title = pageTitle,
            element_position = elementPosition,
            object_type = "1"
        )
    }

    fun trackFullscreenMap() {
        // Each control sends its own position: fullscreen "0", locate "5", station "3".
        AnalyticsTracker.reportClick(buildAirQualityEvent(elementContent = "地图全屏", elementPosition = "0"))
    }

    fun trackLocationMap() {
        AnalyticsTracker.reportClick(buildAirQualityEvent(elementContent = "地图定位", elementPosition = "5"))
    }

    fun trackStationClick(station: String) {
        AnalyticsTracker.reportClick(buildAirQualityEvent(elementContent = station, elementPosition = "3"))
    }

    fun endPage() {
        // Pairs with startPage under the same page name; the second argument is always empty.
        AnalyticsTracker.reportPageEnd("airquality_page", "")
    }
    fun startPage() {
        AnalyticsTracker.reportPageStart("airquality_page")
    }

}
