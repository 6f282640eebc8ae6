package unnamed

/**
 * Statistics of the city search page. The app sends no analytics outward, so this records
 * nothing.
 */
class CityStatistics private constructor() {
    fun logCityClick(cityName: String?) {}

    fun logLocate() {}

    fun logSearchClick() {}

    fun onPageShow() {}

    fun onPageHide() {}

    companion object {
        val instance by lazy { CityStatistics() }
    }
}
