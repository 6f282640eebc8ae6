package com.quavemex.common.data.wind

/**
 * Wind speed (km/h, as text) to its Beaufort level, e.g. "15" -> "3级".
 */
object WindUtils {
    /** Upper bounds (km/h, exclusive) of levels 0..11; 118 and above is level 12. */
    private val LEVEL_BOUNDS = doubleArrayOf(1.0, 6.0, 12.0, 20.0, 29.0, 39.0, 50.0, 62.0, 75.0, 89.0, 103.0, 118.0)

    /** "--" when the speed is missing or not a number. */
    fun getWindLevel(speed: String?): String {
        val value = speed?.toDoubleOrNull() ?: return "--"
        val level = LEVEL_BOUNDS.indexOfFirst { value < it }.let { if (it < 0) LEVEL_BOUNDS.size else it }
        return "${level}级"
    }
}
