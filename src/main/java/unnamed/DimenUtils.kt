package unnamed

import android.content.Context

/**
 * Sizes in pixels for the current screen; the dp conversion is DisplayUtils'.
 */
object DimenUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = DisplayUtils.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = DisplayUtils.dpToPx(dp.toFloat())

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
