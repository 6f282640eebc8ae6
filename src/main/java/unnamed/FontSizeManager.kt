package unnamed

import android.content.res.Resources

/**
 * Tells whether the user chose a large system font size.
 */
class FontSizeManager private constructor() {

    fun isLargeFont(): Boolean = Resources.getSystem().configuration.fontScale >= LARGE_SCALE

    companion object {
        /** The system "large" font size step. */
        private const val LARGE_SCALE = 1.15f
        private val shared by lazy { FontSizeManager() }

        @JvmStatic
        fun getInstance(): FontSizeManager = shared
    }
}
