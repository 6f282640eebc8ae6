package unnamed

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import com.comm.res.R

object WindowStyleHelper {

    /**
     * Draws the screen behind a transparent status bar, and colours the navigation bar like the
     * theme's cards.
     */
    @JvmStatic
    fun setColor(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.navigationBarColor = ThemeAttrs.getThemeColor(activity, R.attr.colorCard)
    }
}
