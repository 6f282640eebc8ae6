package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

/**
 * Puts drawables around the toolbar's title text (null leaves that side empty). The title must be
 * set first, since the title view exists only once there is a title.
 */
fun Toolbar.setDrawables(
    @DrawableRes start: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes end: Int? = null,
    @DrawableRes bottom: Int? = null,
) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is TextView && child.text == title) {
            child.setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)
            return
        }
    }
}
