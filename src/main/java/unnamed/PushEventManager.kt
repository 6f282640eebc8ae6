package unnamed

/**
 * How the app was opened this time: "push", "notification" or "other".
 */
object PushEventManager {
    private var source = "other"

    fun setLaunchSource(source: String) {
        this.source = source
    }

    fun getSource(): String = source
}
