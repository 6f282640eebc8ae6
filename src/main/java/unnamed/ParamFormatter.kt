package unnamed

/**
 * Addresses of the air-quality explanation pages on the portal.
 */
object ParamFormatter {
    /** Pollutants in the order the cards show them: PM2.5, PM10, SO2, NO2, CO, O3. */
    private val pollutants = arrayOf("pm25", "pm10", "so2", "no2", "co", "o3")

    /**
     * The page that explains the AQI.
     */
    fun buildUrl(): String = ApiManager.domain.host() + "/aqi/index?source=45day"

    /**
     * The page of the pollutant at index (see pollutants) for the given reading.
     */
    fun formatTarget(index: Int, value: String): String =
        ApiManager.domain.host() + "/aqi/pollutant?name=" + pollutants[index] + "&value=" + value + "&source=45day"
}
