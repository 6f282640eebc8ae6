package unnamed

object EdWeatherTracker {
    /**
     * Pairs with startPage under the same page name; the second argument is always empty.
     */
    fun endPage() {
        AnalyticsTracker.reportPageEnd("edweather_page", "")
    }
    fun startPage() {
        AnalyticsTracker.reportPageStart("edweather_page")
    }
}
