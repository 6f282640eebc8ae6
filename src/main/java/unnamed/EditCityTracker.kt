/*
 * Reports page start and end events and click events for "editcity_page". createEvent builds each
 * click event, passing the action label and an optional city.
 */
package unnamed

object EditCityTracker {

    /**
     * Every click shares the same page, event and module names and the trailing "0" and "1"
     * arguments. Only ent, the action label, and city vary between calls.
     */
    fun createEvent(ent: String? = null, city: String? = null): EventData {
        return EventTracker.createEventBean("editcity_page", "editcity_click", "添加管理模块点击", ent, city, "0", "1")
    }

    fun trackAddCity() {
        EventTracker.reportClick(createEvent("添加城市"))
    }

    fun trackDeleteCity(city: String?) {
        EventTracker.reportClick(createEvent("删除", city))
    }

    fun trackEdit() {
        EventTracker.reportClick(createEvent("编辑"))
    }

    fun trackSearch() {
        EventTracker.reportClick(createEvent("搜索"))
    }

    fun trackReminderCity(city: String?) {
        EventTracker.reportClick(createEvent("设置为提醒城市", city))
    }

    fun enterPage() {
        EventTracker.reportPageStart("editcity_page")
    }

    fun exitPage() {
        EventTracker.reportPageEnd("editcity_page", "")
    }
}
