/*
 * Starts the analytics library for the application, calling init before configure.
 */
package unnamed

import android.app.Application

object AnalyticsInitializer {
    fun init(application: Application) {
        Analytics.init(application, true, true)
        Analytics.configure(application, true)
    }
}
