/*
 * Draws precipitation values as a stroked curve over a filled area that reaches down to the view's
 * bottom edge. setData replaces the values, picks both paint colours from the type and asks for a
 * redraw. onDraw then scales every value against the largest, so the largest touches the top
 * inset.
 */
package com.comm.res.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.comm.res.R
import unnamed.DisplayUtils

/**
 * Precipitation of the next two hours as a filled curve: one point per value, spread evenly over the
 * width, the largest value at the top. Rain and snow are drawn in their own colours.
 */
class MinuteRainChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseChartView(context, attrs, defStyle, 60f) {

    enum class RainType { RAIN, SNOW }

    private val values: MutableList<Float> = mutableListOf()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DisplayUtils.dpToPx(2f).toFloat()
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    /**
     * Copies the elements into the view's own list, so later changes to the caller's list do not
     * alter the chart until setData is called again.
     */
    fun setData(values: List<Float>, type: RainType) {
        this.values.clear()
        this.values.addAll(values)
        val lineColor = if (type == RainType.RAIN) R.color.color_16ACFF else R.color.color_92C6E3
        linePaint.color = ContextCompat.getColor(context, lineColor)
        // The fill colour follows the same rain-or-snow choice as the line colour, with its own
        // pair of resources.
        fillPaint.color = ContextCompat.getColor(context, if (type == RainType.RAIN) R.color.color_8016ACFF else R.color.color_B5C5EA)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty list has no maximum, so nothing is drawn.
        val largest = values.maxOrNull() ?: return
        // One value gives no line and would make step divide by zero. If the largest value is zero
        // or below, the scaling below would divide by it.
        if (values.size < 2 || largest <= 0f) {
            return
        }
        // Insets the top by the stroke width so the stroke at the highest point stays inside the
        // view.
        val top = linePaint.strokeWidth
        val bottom = height.toFloat()
        // The first point sits at x 0 and the last at the full width; for example, width 600 with
        // 121 values gives a step of 5.
        val step = width.toFloat() / (values.size - 1)
        val line = Path()
        // Negative values are clamped to zero, which is the bottom edge. For example, with height
        // 100, top 6 and largest 2, a value of 1 maps to y = 100 - 0.5 * 94 = 53.
        values.forEachIndexed { i, value ->
            val y = bottom - value.coerceAtLeast(0f) / largest * (bottom - top)
            if (i == 0) line.moveTo(0f, y) else line.lineTo(i * step, y)
        }
        // Copies the curve, then closes it along the bottom edge to make the filled region; the
        // fill is drawn first so the curve's stroke stays on top.
        val area = Path(line)
        area.lineTo(width.toFloat(), bottom)
        area.lineTo(0f, bottom)
        area.close()
        canvas.drawPath(area, fillPaint)
        canvas.drawPath(line, linePaint)
    }
}
