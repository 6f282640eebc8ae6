package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the app's activities: which one is on top, and when the app goes to the background and
 * comes back. A foreground listener gets onDurationStart(ms spent in the background) when the
 * first activity starts again and onDurationEnd(ms spent in the foreground) when the last one
 * stops.
 */
object ActivityStack {
    private val activities = ArrayList<WeakReference<Activity>>()
    private val listeners = CopyOnWriteArrayList<DurationListener>()
    private var startedCount = 0
    private var lastChange = 0L
    private var application: Application? = null

    /**
     * Once per Application; a new Application (a new process, or a new test) starts afresh.
     */
    @JvmStatic
    fun init(application: Application) {
        if (this.application === application) return
        this.application = application
        activities.clear()
        listeners.clear()
        startedCount = 0
        lastChange = SystemClock.elapsedRealtime()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(WeakReference(activity))
            }

            override fun onActivityStarted(activity: Activity) {
                if (startedCount++ == 0) {
                    val now = SystemClock.elapsedRealtime()
                    val away = now - lastChange
                    lastChange = now
                    listeners.forEach { it.onDurationStart(away) }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // The resumed activity becomes the top one.
                activities.removeAll { it.get() == null || it.get() === activity }
                activities.add(WeakReference(activity))
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedCount > 0 && --startedCount == 0) {
                    val now = SystemClock.elapsedRealtime()
                    val stay = now - lastChange
                    lastChange = now
                    listeners.forEach { it.onDurationEnd(stay) }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.removeAll { it.get() == null || it.get() === activity }
            }
        })
    }

    @JvmStatic
    fun addForegroundListener(listener: DurationListener) {
        listeners.add(listener)
    }

    /**
     * The most recently resumed activity still alive, or null.
     */
    @JvmStatic
    fun currentActivity(): Activity? = activities.lastOrNull { it.get() != null }?.get()
}
