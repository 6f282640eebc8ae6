package unnamed

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Sizes of the system bars, and whether a navigation bar is shown.
 */
class NavigationBarHelper private constructor() {

    fun getNavigationBarHeight(activity: Activity): Int =
        StatusBarUtils.systemDimen(activity, "navigation_bar_height")

    fun getStatusBarHeight(activity: Activity): Int = StatusBarUtils.getStatusBarHeight(activity)

    /**
     * callback gets true whenever the window insets show a navigation bar, false when they do not.
     */
    fun setNavigationChangeCallback(activity: Activity, callback: (Boolean) -> Unit) {
        val decorView = activity.window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, insets ->
            callback(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0)
            ViewCompat.onApplyWindowInsets(view, insets)
        }
        ViewCompat.requestApplyInsets(decorView)
    }

    companion object {
        val instance by lazy { NavigationBarHelper() }
    }
}
