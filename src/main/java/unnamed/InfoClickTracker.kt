/*
 * Builds info_click events through EventTracker.createEventBean and reports them as clicks, so
 * they are dropped whenever EventTracker's protocol check fails. The variants differ only in
 * element content and position.
 */
package unnamed

/**
 * 资讯点击
 */
object InfoClickTracker {
    /**
     * Uses the defaults, so pd becomes the element content with position "1" and no page title.
     */
    fun reportInfoClickPage(pd: String) {
        val event: EventData = createInfoClickEvent(pd)
        EventTracker.reportClick(event)
    }

    fun reportInfoClickType1() {
        val event: EventData = createInfoClickEvent("", null, "2")
        EventTracker.reportClick(event)
    }

    fun reportInfoClickType2() {
        val event: EventData = createInfoClickEvent("", null, "4")
        EventTracker.reportClick(event)
    }

    fun reportInfoClickType4() {
        val event: EventData = createInfoClickEvent("", null, "1")
        EventTracker.reportClick(event)
    }

    fun createInfoClickEvent(
        elementContent: String? = null,
        pageTitle: String? = null,
        elementPosition: String? = "1"
    ): EventData {
        return EventTracker.createEventBean(
            "info_click",
            "info_click",
            "资讯频道点击",
            elementContent,
            pageTitle,
            elementPosition,
            "1"
        )
    }
}
