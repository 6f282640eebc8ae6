package unnamed

/**
 * Page-time statistics of the web and feedback pages. The app sends no analytics outward, so
 * this records nothing.
 */
object PageTracker {
    fun onPageResume() {}

    fun onPagePause() {}
}
