package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Paint
import android.view.View

/**
 * Base of the page indicator's drawers: holds the options, the paint and the colour blender, and
 * measures the row of bars (the widest bar plus, for every other page, a gap and a narrow bar).
 */
abstract class ViewMeasure(private val indicatorOptions: IndicatorOptions) : CanvasRenderer {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val argbEvaluator = ArgbEvaluator()

    fun getIndicatorOptions(): IndicatorOptions = indicatorOptions

    fun getPaint(): Paint = paint

    fun getArgbEvaluator(): ArgbEvaluator = argbEvaluator

    fun getMaxWidth(): Float = maxOf(indicatorOptions.normalSliderWidth, indicatorOptions.checkedSliderWidth)

    fun getMinWidth(): Float = minOf(indicatorOptions.normalSliderWidth, indicatorOptions.checkedSliderWidth)

    fun isWidthEqual(): Boolean = indicatorOptions.normalSliderWidth == indicatorOptions.checkedSliderWidth

    /** The indicator's size across the row of bars. */
    open fun getIndicatorWidth(): Int = Math.ceil(indicatorOptions.sliderHeight.toDouble()).toInt()

    override fun measureContent(widthMeasureSpec: Int, heightMeasureSpec: Int): MeasuredSize {
        val pages = indicatorOptions.pageSize
        val length = if (pages == 0) 0f else getMaxWidth() + (pages - 1) * (getMinWidth() + indicatorOptions.sliderGap)
        return MeasuredSize(
            View.resolveSize(Math.ceil(length.toDouble()).toInt(), widthMeasureSpec),
            View.resolveSize(getIndicatorWidth(), heightMeasureSpec)
        )
    }

    class MeasuredSize(val width: Int, val height: Int)
}
