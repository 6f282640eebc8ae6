package unnamed

import android.content.Context

object StatusBarUtils {
    /**
     * Height of the system status bar in px, 0 when the system does not define it.
     */
    fun getStatusBarHeight(context: Context): Int = systemDimen(context, "status_bar_height")

    internal fun systemDimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
