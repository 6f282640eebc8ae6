package unnamed

/**
 * Opens of a screen from the permanent notification. The app sends no analytics outward, so
 * this records nothing.
 */
object NotificationStatistic {
    fun onNotificationOpen(area: String?) {}
}
