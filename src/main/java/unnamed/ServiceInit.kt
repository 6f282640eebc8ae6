package unnamed

import android.app.Application

/**
 * Registers the app's theme services, which every screen asks in isLight() and for its weather
 * backgrounds. Runs in the main process at start-up, before the first screen.
 */
object ServiceInit {

    @JvmStatic
    fun init(application: Application, debug: Boolean) {
        ControlRegistry.setStatusBarControl(AcceptAllFilter())
        ControlRegistry.setResourceControl(WeatherResourceControl())
    }
}
