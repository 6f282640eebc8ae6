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
 * One day column of the 45-day trend: the day's highest temperature on the upper curve and its
 * lowest on the lower curve, each with half a segment to the neighbouring days, so that the columns
 * join into two lines. The y scale comes from the extremes of the whole list.
 */
class DayTempChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseChartView(context, attrs, defStyle, 120f) {

    private var maxTemps = arrayOfNulls<Int>(3)
    private var minTemps = arrayOfNulls<Int>(3)
    private var highest = 0
    private var lowest = 0
    private val textGap = DisplayUtils.dpToPx(6f).toFloat()

    private val maxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.home_15day_day_line_color)
        strokeWidth = DisplayUtils.dpToPx(2f).toFloat()
    }
    private val minPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.home_15day_night_line_color)
        strokeWidth = DisplayUtils.dpToPx(2f).toFloat()
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resolveThemeAttr(R.attr.colorMainText)
        textSize = DisplayUtils.spToPx(13f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    /**
     * Each array holds the previous day, this day and the next day; the neighbours are null at the
     * ends of the list.
     */
    fun setData(maxTemps: Array<Int?>, minTemps: Array<Int?>, highest: Int, lowest: Int) {
        this.maxTemps = maxTemps
        this.minTemps = minTemps
        this.highest = highest
        this.lowest = lowest
        invalidate()
    }

    /**
     * Both curves share one scale; the highest temperature is labelled above its point, the lowest
     * below.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textHeight = textPaint.textSize + textGap
        val top = textHeight + pointRadius
        val bottom = height - textHeight - pointRadius
        maxTemps[1]?.let {
            val y = drawColumnCurve(canvas, maxTemps[0], it, maxTemps[2], highest, lowest, top, bottom, maxPaint)
            canvas.drawText("$it°", width / 2f, y - textGap, textPaint)
        }
        minTemps[1]?.let {
            val y = drawColumnCurve(canvas, minTemps[0], it, minTemps[2], highest, lowest, top, bottom, minPaint)
            canvas.drawText("$it°", width / 2f, y + textHeight, textPaint)
        }
    }
}
