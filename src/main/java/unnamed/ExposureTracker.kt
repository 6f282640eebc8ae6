/*
 * Reports module-exposure events. Each public function builds an event bean through buildEvent,
 * with a fixed page id, event code and event name, and passes it straight to
 * EventTracker.reportShow. buildEvent always sets elementType to "1". It defaults the position to
 * "0" and the content and page title to null. As a result, only exposeInfo sets a position, and
 * only exposeInfo, expose45 and exposeMap send content. No state is kept between calls.
 */
package unnamed

object ExposureTracker {

    private fun buildEvent(
        pageId: String,
        code: String,
        name: String,
        content: String? = null,
        pageTitle: String? = null,
        position: String = "0"
    ) = EventTracker.createEventBean(
        pageId = pageId,
        eventCode = code,
        eventName = name,
        elementContent = content,
        pageTitle = pageTitle,
        elementPosition = position,
        elementType = "1"
    )

    /** 生活指数模块曝光 ED天气 */
    fun exposeEdWeatherLifeIndex() {
        // Uses the same event code and name as exposeHomeLifeIndex; only the page id differs.
        val event = buildEvent(
            "edweather_page", "lifeindex_show",
            "生活指数模块曝光"
        )
        EventTracker.reportShow(event)
    }

    /** 生活指数模块曝光*/
    fun exposeHomeLifeIndex() {
        val event = buildEvent("home_page", "lifeindex_show", "生活指数模块曝光")
        EventTracker.reportShow(event)
    }

    /** 资讯频道曝光 */
    fun exposeInfo(content: String, position: String) {
        // position is passed by name because pageTitle sits between content and position and stays
        // at its default of null.
        val event = buildEvent(
            "home_page",
            "info_show",
            "资讯频道曝光",
            content,
            position = position
        )
        EventTracker.reportShow(event)
    }

    /** 45天模块曝光 */
    fun expose45(content: String?) {
        val event = buildEvent(
            "home_page",
            "45day_show",
            "45天模块曝光",
            content
        )
        EventTracker.reportShow(event)
    }

    /**
     * 未来趋势曝光
     */
    fun exposeTrends() {
        val event = buildEvent(
            "home_page",
            "futuretrends_show",
            "未来趋势曝光"
        )
        EventTracker.reportShow(event)
    }

    /**
     * 站点地图曝光
     */
    fun exposeMap() {
        val event = buildEvent(
            "airquality_page",
            "site_show",
            "检测站点模块曝光",
            "检测站点地图"
        )
        EventTracker.reportShow(event)
    }
}
