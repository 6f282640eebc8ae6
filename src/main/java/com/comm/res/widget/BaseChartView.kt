package com.comm.res.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DisplayUtils

/**
 * Base of the chart views: full width, and [defaultHeightDp] high unless the layout fixes a height.
 */
abstract class BaseChartView(
    context: Context, attrs: AttributeSet?, defStyle: Int, defaultHeightDp: Float
) : View(context, attrs, defStyle) {

    companion object {
        /**
         * Y of [value] between [top] (the [highest] value) and [bottom] (the [lowest]). When all
         * values are equal the point sits half way.
         */
        fun valueToY(value: Int, highest: Int, lowest: Int, top: Float, bottom: Float): Float {
            if (highest <= lowest) {
                return (top + bottom) / 2f
            }
            return top + (highest - value) * (bottom - top) / (highest - lowest)
        }
    }

    protected val pointRadius = DisplayUtils.dpToPx(3f).toFloat()
    private val defaultHeight = DisplayUtils.dpToPx(defaultHeightDp)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    /**
     * Draws one column of a curve that runs across several columns: the point of [current] in the
     * middle and half a segment towards each neighbour (none where a neighbour is null). Returns
     * the y of the point.
     */
    protected fun drawColumnCurve(
        canvas: Canvas, previous: Int?, current: Int, next: Int?,
        highest: Int, lowest: Int, top: Float, bottom: Float, paint: Paint
    ): Float {
        val centerX = width / 2f
        val y = valueToY(current, highest, lowest, top, bottom)
        previous?.let {
            canvas.drawLine(0f, (y + valueToY(it, highest, lowest, top, bottom)) / 2f, centerX, y, paint)
        }
        next?.let {
            canvas.drawLine(centerX, y, width.toFloat(), (y + valueToY(it, highest, lowest, top, bottom)) / 2f, paint)
        }
        canvas.drawCircle(centerX, y, pointRadius, paint)
        return y
    }
}
