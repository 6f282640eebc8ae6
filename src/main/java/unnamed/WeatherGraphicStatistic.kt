package unnamed

/**
 * Statistics of the rain radar page. The app sends no analytics outward, so this records
 * nothing.
 */
object WeatherGraphicStatistic {
    fun onPageShow() {}

    fun onPageHide() {}

    fun onTabClick(tabName: String?) {}

    fun onMapClick(cityName: String?) {}

    fun onLocationClick(cityName: String?) {}

    fun onRefreshClick(cityName: String?) {}

    fun onZoomInClick(cityName: String?) {}

    fun onZoomOutClick(cityName: String?) {}
}
