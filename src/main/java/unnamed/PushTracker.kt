package unnamed

/**
 * Statistics of opened pushes and of the tab they lead to. The app sends no analytics outward,
 * so this records nothing.
 */
class PushTracker private constructor() {
    fun reportPush(msgType: String?, msgContent: String?) {}

    fun reportTab(tabName: String?) {}

    companion object {
        val instance by lazy { PushTracker() }
    }
}
