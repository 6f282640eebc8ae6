package unnamed

import android.app.Application

/**
 * Stand-in for the analytics SDK's start-up entry (the SDK is not served): nothing is collected or
 * sent. Events go through EventTracker.
 */
object Analytics {
    fun init(application: Application, autoTrack: Boolean, collectDevice: Boolean) {
    }

    fun configure(application: Application, enabled: Boolean) {
    }
}
