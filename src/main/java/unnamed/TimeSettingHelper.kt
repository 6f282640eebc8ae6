package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system date and time settings, where the user can correct a wrong clock.
 */
class TimeSettingHelper private constructor() {

    fun openTimeSetting(activity: Activity?) {
        activity?.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
    }

    companion object {
        val instance by lazy { TimeSettingHelper() }
    }
}
