package unnamed

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Lets the activity draw behind a transparent status bar; the layout then gets the system bar and
 * keyboard sizes as window insets.
 */
class ImmersiveHelper private constructor() {

    fun setup(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    companion object {
        val instance by lazy { ImmersiveHelper() }
    }
}
