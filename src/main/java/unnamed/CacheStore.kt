package unnamed

/**
 * Cache of JSON text by key (home weather, 45-day weather, voice entries per area code), kept in
 * the app's key-value store so it survives restarts.
 */
object CacheStore {
    private const val PREFIX = "cache_"

    fun put(key: String, json: String) {
        WeatherKeyValueStore.putString(PREFIX + key, json)
    }

    /**
     * The cached text, or "" when nothing is cached under the key.
     */
    fun getString(key: String): String = WeatherKeyValueStore.getString(PREFIX + key, "").orEmpty()
}
