/*
 * Converts dp and sp values to pixels with the system display metrics and adjusts an activity's
 * status bar through window and helper calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.core.view.WindowCompat

class DisplayUtils private constructor() {
    companion object {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px
         */
        fun dpToPx(dpValue: Float): Int {
            val scale = Resources.getSystem().displayMetrics.density
            // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
            // density 2.75 gives 27.5 + 0.5 = 28.
            return (dpValue * scale + 0.5f).toInt()
        }

        fun spToPx(spValue: Float): Int {
            // Uses scaledDensity, so the result follows the user's font scale.
            val scale: Float = Resources.getSystem().displayMetrics.scaledDensity
            return (spValue * scale + 0.5f).toInt()
        }

        /** The screen's content reaches under a transparent status bar. */
        fun setStatusBarTransparent(activity: Activity) {
            // Content must draw behind the system bars, otherwise the transparent color would show
            // no content beneath it.
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            activity.window.statusBarColor = Color.TRANSPARENT
        }

        /** Dark status bar icons, for a light screen. */
        fun setStatusBarLightMode(activity: Activity) = ActivityHelper.setStatusBarLightMode(activity, true)

        fun getStatusBarHeight(context: Context): Int = StatusBarUtils.getStatusBarHeight(context)


    }


}
