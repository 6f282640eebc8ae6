/*
 * Sends click analytics for two air-quality pages; both methods share one event template that
 * fixes the code, name, position and element type, and differ only in page id, content and title.
 */
package unnamed

object AirQualityTracker2 {
    /**
     * Changing the event code or any fixed field here changes the events sent from both pages.
     */
    private fun buildClickEvent(pageId: String, elementContent: String, pageTitle: String): EventData {
        return EventTracker.createEventBean(
                pageId = pageId,
                eventCode = "airquality_click",
                eventName = "空气质量模块点击",
                elementContent = elementContent,
                pageTitle = pageTitle,
                elementPosition = "0",
                elementType = "1",
        )
    }

    fun reportAirQualityPage(content: String, title: String) {
        EventTracker.reportClick(buildClickEvent("airquality_page", content, title))
    }

    fun reportRealtimePage(content: String, title: String) {
        EventTracker.reportClick(buildClickEvent("realtime_page", content, title))

    }

}
