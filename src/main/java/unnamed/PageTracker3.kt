package unnamed

/**
 * Page-time statistics of the voice page. The app sends no analytics outward, so this records
 * nothing.
 */
class PageTracker3 private constructor() {
    fun onResume() {}

    fun onPause() {}

    companion object {
        val instance by lazy { PageTracker3() }
    }
}
