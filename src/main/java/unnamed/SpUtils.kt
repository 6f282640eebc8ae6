package unnamed

import android.content.Context

/**
 * The old app's default preferences, read once its consent flag ("user_click_protocol") is
 * migrated.
 */
object SpUtils {
    fun getBoolean(key: String, def: Boolean): Boolean {
        val context = AppContext.getContext()
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getBoolean(key, def)
    }
}
