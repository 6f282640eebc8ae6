package unnamed

/** Today's weather of a city as its host hands it to the settings panel (SettingTabFragment.refreshTodayWeather). */
class WeatherData(
    var skyCondition: String? = null,
    var updateTime: Long = 0,
    var highestTemperature: Int = 0,
    var lowestTemperature: Int = 0,
    var sunRiseTime: String? = null,
    var sunSetTime: String? = null,
) {
    fun isAvailable(): Boolean = !skyCondition.isNullOrEmpty() && updateTime > 0
}
