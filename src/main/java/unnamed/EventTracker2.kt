/*
 * Builds home-page tracking events and reports clicks and page events through EventTracker. The
 * click methods differ only in event code and name, and each passes the clicked content as element
 * content.
 */
package unnamed

object EventTracker2 {

    fun buildHomeEvent(eventCode: String, eventName: String, elementContent:String? = null, pageTitle :String? = null): EventData {
        // Every home event uses the page id home_page and the same two trailing arguments;
        // elementContent and pageTitle default to null.
        return EventTracker.createEventBean("home_page", eventCode, eventName, elementContent, pageTitle, "", "1")
    }


    fun trackFutureTrendsClick(content: String) {
        //未来趋势
        val fortyFiveData: EventData = buildHomeEvent("futuretrends_click", "未来趋势点击", content)
        EventTracker.reportClick(fortyFiveData)
    }

    fun track45DayClick(content: String) {
        val fortyFiveData: EventData = buildHomeEvent("45day_click", "45天模块点击", content)

        EventTracker.reportClick(fortyFiveData)
    }


    fun trackHome1Click(content: String) {
        val fortyFiveData: EventData = buildHomeEvent("home1_click", "首屏点击", content)

        EventTracker.reportClick(fortyFiveData)
    }

    fun trackHomePageShow() {
        EventTracker.reportPageEnd("home_page", "")
    }

    fun trackHomePageEnd() {
        EventTracker.reportPageStart("home_page")
    }

}
