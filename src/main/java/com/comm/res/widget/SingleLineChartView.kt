package com.comm.res.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import unnamed.DisplayUtils

/**
 * The AQI line of the 15-day air-quality card: one point per day at the centre of its column, the
 * highest value at the top, each point in the colour of its AQI level.
 */
class SingleLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseChartView(context, attrs, defStyle, 60f) {

    private var values = IntArray(0)
    private var pointColors = IntArray(0)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = DisplayUtils.dpToPx(1.5f).toFloat()
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    fun setTempDay(values: IntArray) {
        this.values = values
    }

    /**
     * Colour resources, one per value.
     */
    fun setmPointColorDay(colors: IntArray) {
        pointColors = colors
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.isEmpty()) {
            return
        }
        val column = width.toFloat() / values.size
        val highest = values.maxOrNull() ?: 0
        val lowest = values.minOrNull() ?: 0
        val top = pointRadius
        val bottom = height - pointRadius
        val ys = values.map { valueToY(it, highest, lowest, top, bottom) }
        for (i in values.indices) {
            val x = column * (i + 0.5f)
            val color = pointColors.getOrNull(i)?.let { ContextCompat.getColor(context, it) } ?: Color.GRAY
            if (i + 1 < values.size) {
                linePaint.color = color
                canvas.drawLine(x, ys[i], x + column, ys[i + 1], linePaint)
            }
            pointPaint.color = color
            canvas.drawCircle(x, ys[i], pointRadius, pointPaint)
        }
    }
}
