/*
 * Decides whether the daily weather video may be shown. shouldShowWeatherVideo passes only when
 * the protocol has been accepted, a stored boolean flag is true, AdSdkManager is not formal, and
 * the time stored under 45day_weather_video is absent or not today. recordVideoShown stores that
 * time, so once a show is recorded the gate stays closed for the rest of that day.
 */
package unnamed

/**
 * \u662f\u5426\u5c55\u793a45\u5929\u5929\u6c14\u89c6\u9891
 */
object WeatherVideoGate {

    fun shouldShowWeatherVideo(): Boolean {
            if (!WeatherSettings.protocolAccepted) {
                return false
            }
            val store = WeatherKeyValueStore
            if (!store.getBoolean("", false)) {
                return false
            }
            if (AdSdkManager.isFormal()) {
                return false
            }
            // -1 is the default when recordVideoShown has never run. Since -1L.toInt() is still
            // -1, that case returns true.
            val date45DayWeatherVideoTime = store.getLong("45day_weather_video", -1L)
            //\u8fd8\u6ca1\u8bb0\u5f55\u8fc7\u89c6\u9891\u5c55\u793a\u65e5\u671f\uff0c\u6216\u4e0d\u662f\u4eca\u5929\uff0c\u5219\u53ef\u4ee5\u5c55\u793a
            return date45DayWeatherVideoTime.toInt() == -1 || !DateUtils.isToday(date45DayWeatherVideoTime)
        }

    /**
     * \u8bbe\u7f6e\u6761\u4ef6\uff0c\u662f\u5426\u5141\u8bb8\u5c55\u793a45\u5929\u5929\u6c14\u76f8\u5173\u89c6\u9891
     */
    fun recordVideoResult(isSucceed: Boolean) {
        WeatherKeyValueStore.putBoolean("", isSucceed)
    }

    /**
     * \u8bb0\u5f55\u5bf945\u5929\u5929\u6c14\u89c6\u9891\u5c55\u793a\u65f6\u95f4
     *
     */
    fun recordVideoShown() {
        WeatherKeyValueStore.putLong("45day_weather_video", System.currentTimeMillis())
    }
}
