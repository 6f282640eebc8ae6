package unnamed

/**
 * The 45 days of each city as the 45-day detail screen last fetched them (JSON of a Days16Bean). A cache
 * older than the app's refresh interval (5 minutes) has expired.
 */
object Days45Cache {
    private const val EXPIRE_MILLIS = 5 * 60 * 1000L

    @JvmStatic
    fun saveCache(areaCode: String?, json: String) {
        CacheStore.put("days45Cache_$areaCode", json)
        WeatherKeyValueStore.putLong("days45CacheTime_$areaCode", System.currentTimeMillis())
    }

    @JvmStatic
    fun getCache(areaCode: String?): String = CacheStore.getString("days45Cache_$areaCode")

    @JvmStatic
    fun isExpired(areaCode: String?): Boolean =
        System.currentTimeMillis() - WeatherKeyValueStore.getLong("days45CacheTime_$areaCode", 0) > EXPIRE_MILLIS
}
