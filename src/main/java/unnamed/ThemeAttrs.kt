/*
 * Resolves theme attributes to a color or a resource id through one shared TypedValue. Unresolved
 * attributes give black or 0.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

object ThemeAttrs {
    val TYPED_VALUE = TypedValue()

    fun getThemeColor(context: Context, attributeId: Int): Int {
        val theme = context.theme
        // Passing true follows references, so the final resolved value is read.
        val resolved = theme.resolveAttribute(attributeId, TYPED_VALUE, true)

        return if (resolved) TYPED_VALUE.data else Color.BLACK
    }

    fun getThemeResourceId(context: Context, attributeId: Int): Int {
        val theme = context.theme
        val resolved = theme.resolveAttribute(attributeId, TYPED_VALUE, true)

        return if (resolved) TYPED_VALUE.resourceId else 0
    }
}
