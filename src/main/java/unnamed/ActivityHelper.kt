package unnamed

import android.app.Activity
import android.view.WindowManager
import androidx.core.view.WindowCompat

object ActivityHelper {

    /**
     * A light status bar gets dark icons.
     */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            ?.isAppearanceLightStatusBars = light
    }

    /**
     * A private screen is kept out of screenshots and of the recent-apps preview.
     */
    @JvmStatic
    fun setPrivacyStatus(activity: Activity, private: Boolean) {
        if (private) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
