package unnamed

/**
 * Taps on a life index, by the page it is on (real-time, 45-day, other). The app sends no
 * analytics outward, so this records nothing.
 */
object LifeIndexReporter {
    fun reportLive(indexName: String?, cityName: String?) {}

    fun report45(indexName: String?, cityName: String?) {}

    fun reportOther(indexName: String?, cityName: String?) {}
}
