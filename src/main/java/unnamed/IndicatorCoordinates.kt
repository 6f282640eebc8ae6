/*
 * Pixel helpers for drawing the indicator: dp conversion using system density, and the centre
 * coordinate of the dot at an index.
 */
package unnamed

import android.content.res.Resources

object IndicatorCoordinates {

    /** 将以 dp 为单位的值转换为像素 */
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5, which is 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun calculateCoordinate(
        indicatorOptions: IndicatorOptions,
        maxDiameter: Float,
        index: Int
    ): Float {
        val indicatorOffset = indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap
        // With maxDiameter 8, width 6, gap 4 and index 2, this gives 4 + 10 × 2 = 24.
        return maxDiameter / 2 + indicatorOffset * index
    }

    fun getRadius(maxDiameter: Float): Float {
        return maxDiameter / 2
    }
}
