package unnamed

import android.app.Activity
import android.content.Context

object AppStateUtils {
    private const val PREFS = "app_state"
    private const val KEY_ENABLED = "enabled"

    /**
     * Whether the app has been marked as set up (the home page has been shown once).
     */
    fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false)

    fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    /**
     * True while the activity exists and is neither finishing nor destroyed.
     */
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
