package unnamed

/**
 * Statistics of the exit dialog (shown, button tapped) by page id. The app sends no analytics
 * outward, so this records nothing.
 */
object DialogTracker {
    fun trackShow(pageId: String?) {}

    fun trackClick(pageId: String?, button: String?) {}
}
