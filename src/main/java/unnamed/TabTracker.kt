/*
 * Reports click events for five tabs through EventTracker. onTabClick maps an index to a report
 * method, and every report method sends page id home_page with its own label. The shared builder
 * adds the fixed event fields. getPageId maps the same indices to separate page ids.
 */
package unnamed

object TabTracker {

    fun onTabClick(index: Int){
        // Indices outside 0..4, such as -1 or 5, send no event; index 3, for example, reports the
        // air-quality label.
        if(index in 0..4){
            when(index){
                0 -> reportHomeTab()
                1 -> report45DayTab()
                2 -> reportVoiceTab()
                3 -> reportAirQualityTab()
                4 -> reportSettingsTab()
            }
        }
    }

    fun reportHomeTab(){
        EventTracker.reportClick(
            buildTabEventWithDefaults("home_page", "首页TAB"))
    }

    fun report45DayTab(){
        EventTracker.reportClick(
            buildTabEventWithDefaults("home_page", "45天预报页"))
    }

    fun reportVoiceTab(){
        EventTracker.reportClick(
            buildTabEventWithDefaults("home_page", "语音播报TAB"))
    }
    fun reportAirQualityTab(){
        EventTracker.reportClick(
            buildTabEventWithDefaults("home_page", "空气质量页"))
    }
    fun reportSettingsTab(){
        EventTracker.reportClick(
            buildTabEventWithDefaults("home_page", "设置TAB"))
    }

    /**
     * 构建标准标签事件（带默认参数）
     */
    private fun buildTabEventWithDefaults(
        pageId: String,
        elementContent: String? = null,
        pageTitle: String? = null,
        elementPosition: String? = null
    ): EventData? {
        // Each tab event shares this code, name and element type, and callers pass no title or
        // position.
        return EventTracker.createEventBean(
            pageId = pageId,
            eventCode = "tab_click",
            eventName = "tab点击",
            elementContent = elementContent,
            pageTitle = pageTitle,
            elementPosition = elementPosition,
            elementType = "2"
        )
    }

    /**
     * Any index outside 0..4 falls back to home_page, the same value as index 0.
     */
    fun getPageId(index: Int): String {
        return when (index) {
            0 -> "home_page"
            1 -> "45day_page"
            2 -> "voice_page"
            3 -> "airquality_page"
            4 -> "set_page"
            else -> "home_page"
        }
    }
}
