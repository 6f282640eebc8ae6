package com.comm.res.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.comm.res.R
import unnamed.DisplayUtils
import unnamed.resolveThemeAttr

/**
 * One column of the 24-hour temperature curve: the hour's point with its temperature above it, and
 * half a segment to each neighbour, so that the columns of a row join into one line. The y scale
 * comes from the highest and lowest temperature of the whole row.
 */
class HourTempChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseChartView(context, attrs, defStyle, 64f) {

    private var previous: Int? = null
    private var current = 0
    private var next: Int? = null
    private var highest = 0
    private var lowest = 0
    private val textGap = DisplayUtils.dpToPx(6f).toFloat()

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.home_15day_day_line_color)
        strokeWidth = DisplayUtils.dpToPx(2f).toFloat()
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resolveThemeAttr(R.attr.colorMainText)
        textSize = DisplayUtils.spToPx(13f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    /**
     * [previous] and [next] are the temperatures of the neighbouring columns (null at the ends).
     */
    fun setData(previous: Int?, current: Int, next: Int?, highest: Int, lowest: Int) {
        this.previous = previous
        this.current = current
        this.next = next
        this.highest = highest
        this.lowest = lowest
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = textPaint.textSize + textGap + pointRadius
        val bottom = height - pointRadius - linePaint.strokeWidth
        val y = drawColumnCurve(canvas, previous, current, next, highest, lowest, top, bottom, linePaint)
        canvas.drawText("$current°", width / 2f, y - textGap, textPaint)
    }
}
