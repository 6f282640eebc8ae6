package unnamed

import android.content.Context
import android.os.SystemClock

/**
 * Start-up trace: each step is kept with the milliseconds since [init], together with the
 * properties set on the way. [flush] writes the trace to the log and starts a new one; nothing is
 * sent anywhere.
 */
object Tracker {
    private const val TAG = "Tracker"
    private var startTime = 0L
    private val steps = ArrayList<Pair<String, Long>>()
    private val properties = LinkedHashMap<String, Any>()

    @Synchronized
    fun init(context: Context) {
        startTime = SystemClock.elapsedRealtime()
        steps.clear()
        properties.clear()
    }

    @Synchronized
    fun track(id: String) {
        steps.add(id to SystemClock.elapsedRealtime() - startTime)
    }

    @Synchronized
    fun setProperty(key: String, value: Any) {
        properties[key] = value
    }

    fun onTabCreate() = track("tab_create")

    fun onTabHide() = flush()

    @Synchronized
    fun flush() {
        if (steps.isEmpty() && properties.isEmpty()) return
        Logger.d(TAG, "steps=$steps properties=$properties")
        steps.clear()
        properties.clear()
    }
}
