/*
 * Reports when the about page is shown or hidden by calling EventTracker's page start and page end
 * methods under the about_page name.
 */
package unnamed

/**
 * \u5173\u4e8e\u9875\u57cb\u70b9
 */
object AboutPageStats {

    /**
     * \u5173\u4e8e\u9875\u7684\u5c55\u793a
     */
    fun logAboutPageShow() {
        EventTracker.reportPageStart("about_page")
    }

    /**
     * \u5173\u4e8e\u9875\u7684\u9690\u85cf
     */
    fun logAboutPageHide() {
        EventTracker.reportPageEnd("about_page", "")
    }

}
