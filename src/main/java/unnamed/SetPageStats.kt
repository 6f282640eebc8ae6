/*
 * Sends click and page events for the settings page through EventTracker. Each click method builds
 * an event in buildSetPageEvent with the fixed set_page and set_click names and passes it to
 * reportClick. The two page methods call EventTracker's page start and page end methods directly,
 * under the set_page name.
 */
package unnamed

/**
 * \u8bbe\u7f6e\u9875 \u57cb\u70b9 \u4e0d\u5177\u6709\u901a\u7528\u6027\uff0c\u53ea\u7528\u4e8e\u8bbe\u7f6e\u9875\u3002
 */
object SetPageStats {
    /**
     * Every caller passes only elementContent, so pageTitle and elementPosition always stay null.
     */
    private fun buildSetPageEvent(
        elementContent: String? = null,
        pageTitle: String? = null,
        elementPosition: String? = null
    ): EventData {
        return EventTracker.createEventBean(
            "set_page",
            "set_click",
            "",
            elementContent,
            pageTitle,
            elementPosition,
            ""
        )
    }

    /**
     * Like every other click method except reportNotificationSwitch, this one sends an empty
     * elementContent, so its event carries the same fields as theirs.
     */
    fun reportLocationClick() {
        EventTracker.reportClick(buildSetPageEvent(""))
    }

    fun reportTemperatureClick() {
        EventTracker.reportClick(buildSetPageEvent(""))
    }

    fun reportLunarClick() {
        EventTracker.reportClick(buildSetPageEvent(""))
    }

    /**
     * \u8bbe\u7f6e\u9875 - \u901a\u77e5\u680f\u5929\u6c14\u5f00\u5173
     */
    fun reportNotificationSwitch() {
        EventTracker.reportClick(buildSetPageEvent("\u901a\u77e5\u680f\u5929\u6c14\u5f00\u5173"))
    }

    fun reportUnitSwitch() {
        EventTracker.reportClick(buildSetPageEvent(""))
    }

    fun reportThemeSwitch() {
        EventTracker.reportClick(buildSetPageEvent(""))
    }

    fun reportShareClick() {
        EventTracker.reportClick(buildSetPageEvent(""))
    }

    /**
     * \u8bbe\u7f6e\u9875 - \u5c55\u793a
     */
    fun reportSetPageShow() {
        EventTracker.reportPageEnd("set_page", "")
    }

    /**
     * \u8bbe\u7f6e - \u79bb\u5f00\u9875\u9762
     */
    fun reportSetPageExit() {
        EventTracker.reportPageStart("set_page")
    }


}
