/*
 * Builds typhoon-page click events and reports them through EventTracker. Every event has a fixed
 * page ID, event code and event name, and element type 1. The six trackStateCode methods differ
 * only in the elementPosition they send, "0" through "5", which matches the digit in each name.
 * Their argument becomes elementContent. startPage and endPage bracket the page under
 * typhoon_page.
 */
package unnamed

object TyphoonTracker {
    // 台风页面事件
    fun buildTyphoonEvent(
        elementContent: String? = null,
        pageTitle: String? = null,
        elementPosition: String = "0",
    ): EventData {
        // pageTitle stays null for all six track calls, since none of them passes it.
        return EventTracker.createEventBean(
            pageId = "typhoon_page",
            eventCode = "typhoon_click",
            eventName = "台风路径点击",
            elementContent = elementContent,
            pageTitle = pageTitle,
            elementPosition = elementPosition,
            elementType = "1"
        )
    }


    /**
     * For example, trackStateCode5("x") reports content x at position "5". The methods appear out
     * of numeric order, so match them by name.
     */
    fun trackStateCode5(state: String) {
        EventTracker.reportClick(buildTyphoonEvent(elementContent = state, elementPosition = "5"))
    }

    fun trackStateCode2(state: String) {
        EventTracker.reportClick(buildTyphoonEvent(elementContent = state, elementPosition = "2"))
    }

    fun trackStateCode3(content: String) {
        EventTracker.reportClick(buildTyphoonEvent(elementContent = content, elementPosition = "3"))
    }

    fun trackStateCode1(content: String) {
        EventTracker.reportClick(buildTyphoonEvent(elementContent = content, elementPosition = "1"))
    }

    /**
     * This passes "0" explicitly, the same value as the builder's default.
     */
    fun trackStateCode0(content: String) {
        EventTracker.reportClick(buildTyphoonEvent(elementContent = content, elementPosition = "0"))
    }
    fun trackStateCode4(content: String) {
        EventTracker.reportClick(buildTyphoonEvent(elementContent = content, elementPosition = "4"))
    }


    fun endPage() {
        EventTracker.reportPageEnd("typhoon_page", "")
    }

    fun startPage() {
        EventTracker.reportPageStart("typhoon_page")
    }

}
