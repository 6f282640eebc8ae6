package unnamed

/**
 * Named events of the permanent notification. The app sends no analytics outward, so this
 * records nothing.
 */
class EventStatistics private constructor() {
    fun onEvent(eventName: String?) {}

    companion object {
        val instance by lazy { EventStatistics() }
    }
}
