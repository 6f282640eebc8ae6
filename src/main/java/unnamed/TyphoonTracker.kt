package unnamed

object TyphoonTracker {
    // 台风页面事件
    fun buildTyphoonEvent(
        elementContent: String? = null,
        pageTitle: String? = null,
        elementPosition: String = "0",
    ): AnalyticsEvent {
        return AnalyticsTracker.createEventBean(
            element_type = "typhoon_page",
            bury_point = "typhoon_click",
            stat = "台风路径点击",
            element_content = elementContent,
            page_title = pageTitle,
            element_position = elementPosition,
            object_type = "1"
        )
    }


    /**
     * Each trackStateCodeN sends element_position "N", e.g. trackStateCode5 sends "5". Only the
     * position differs between them.
     */
    fun trackStateCode5(state: String) {
        AnalyticsTracker.reportClick(buildTyphoonEvent(elementContent = state, elementPosition = "5"))
    }

    fun trackStateCode2(state: String) {
        AnalyticsTracker.reportClick(buildTyphoonEvent(elementContent = state, elementPosition = "2"))
    }

    fun trackStateCode3(content: String) {
        AnalyticsTracker.reportClick(buildTyphoonEvent(elementContent = content, elementPosition = "3"))
    }

    fun trackStateCode1(content: String) {
        AnalyticsTracker.reportClick(buildTyphoonEvent(elementContent = content, elementPosition = "1"))
    }

    fun trackStateCode0(content: String) {
        AnalyticsTracker.reportClick(buildTyphoonEvent(elementContent = content, elementPosition = "0"))
    }
    fun trackStateCode4(content: String) {
        AnalyticsTracker.reportClick(buildTyphoonEvent(elementContent = content, elementPosition = "4"))
    }


    fun endPage() {
        // Pairs with startPage under "typhoon_page"; the second argument is always empty.
        AnalyticsTracker.reportPageEnd("typhoon_page", "")
    }

    fun startPage() {
        AnalyticsTracker.reportPageStart("typhoon_page")
    }

}
