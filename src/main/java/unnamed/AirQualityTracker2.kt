package unnamed

object AirQualityTracker2 {
    /**
     * Both reports share this element id and name. Only the page id differs. Content and title
     * pass through unchanged.
     */
    private fun buildClickEvent(pageId: String, elementContent: String, pageTitle: String): EventData {
        return EventTracker.instance.createEventBean(
                pageId = pageId,
                elementId = "airquality_click",
                elementName = "空气质量模块点击",
                elementContent = elementContent,
                pageTitle = pageTitle,
                eventType = "0",
                eventName = "1",
        )
    }

    fun reportAirQualityPage(content: String, title: String) {
        EventTracker.instance.reportClick(buildClickEvent("airquality_page", content, title))
    }

    fun reportRealtimePage(content: String, title: String) {
        EventTracker.instance.reportClick(buildClickEvent("realtime_page", content, title))

    }

}
