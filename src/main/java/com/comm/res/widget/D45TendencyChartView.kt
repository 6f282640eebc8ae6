/*
 * Draws a scrollable temperature chart for up to 45 daily entries: two smoothed curves (per-day
 * max and min) with gradient fills, a left temperature scale, rain icons, date labels and a
 * vertical guide line with a floating text box. setData trims the input, resizes the position
 * arrays and builds the date labels. Each onDraw recomputes x and y positions from the current
 * size, draws the curves, and then draws the rest on top. Touch input moves currentX through the
 * GestureDetector, which picks the entry whose text the floating box shows.
 */
package com.comm.res.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.comm.res.R
import com.quavemex.common.data.D45TendencyData
import kotlin.math.abs
import unnamed.DateUtils
import unnamed.DisplayUtils
import unnamed.resolveThemeAttr

class D45TendencyChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), GestureDetector.OnGestureListener {

    companion object {
        private const val TAG = "D45TendencyChartView"
        private const val LEFT_AXIS_POINT = 4
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var floatWindowText: String? = null
    private var floatWindowAnchorY = 0f
    private var maxTemp = 0
    private var minTemp = 0
    private var pointCount = 45
    /**
     * Screen x of each entry; the array length follows pointCount, and resetData replaces the
     * arrays when data arrives.
     */
    private var xPositions = FloatArray(pointCount)
    private var maxTempYPositions = FloatArray(pointCount)
    private var minTempYPositions = FloatArray(pointCount)
    private val lineStrokeWidth: Int = DisplayUtils.dpToPx(2f)
    private val axisTextSize: Int = DisplayUtils.spToPx(12f)
    private val largeTextSize: Int = DisplayUtils.spToPx(14f)
    private val labelTextSize: Int = DisplayUtils.spToPx(12f)
    /**
     * Horizontal position of the guide line, kept between xPositions[0] and the view width by
     * onDown and onScroll.
     */
    private var currentX = 0f
    private val bottomMargin: Int = DisplayUtils.dpToPx(31f)
    private val leftMargin: Int = DisplayUtils.dpToPx(31f)
    private val guideStrokeWidth: Int = DisplayUtils.dpToPx(1f)
    /**
     * Gap between the floating box and its anchor; it is 0dp, so the box touches the anchor.
     */
    private val floatWindowOffset: Int = DisplayUtils.dpToPx(0f)
    private val floatWindowHeight: Int = DisplayUtils.dpToPx(28f)
    private val lineColor1 = resources.getColor(R.color.color_FF9E16)
    private val lineColor2 = resources.getColor(R.color.color_16ACFF)
    private val dataList: MutableList<D45TendencyData> = ArrayList()
    private val timeLabels: MutableList<String> = ArrayList()
    private lateinit var linePaint: Paint
    private lateinit var axisPaint: Paint
    private lateinit var dateTextPaint: Paint
    private lateinit var gridPaint: Paint
    private lateinit var iconPaint: Paint
    private lateinit var floatTextPaint: Paint
    private lateinit var guideLinePaint: Paint
    private lateinit var areaPaint1: Paint
    private lateinit var areaPaint2: Paint
    private lateinit var gestureDetector: GestureDetector

    init {
        linePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = lineStrokeWidth.toFloat()
            style = Paint.Style.STROKE
        }
        axisPaint = Paint().apply {
            isAntiAlias = true
            color = resolveThemeAttr(R.attr.colorWeakText)
            textSize = labelTextSize.toFloat()
            textAlign = Paint.Align.CENTER
        }
        dateTextPaint = Paint().apply {
            isAntiAlias = true
            color = context.resolveThemeAttr(R.attr.colorMainText)
            textSize = axisTextSize.toFloat()
            textAlign = Paint.Align.CENTER
        }
        val effects = DashPathEffect(floatArrayOf(4f, 8f), 0f)
        gridPaint = Paint().apply {
            isAntiAlias = true
            color = resources.getColor(R.color.color_B5C5EA)
            style = Paint.Style.STROKE
            strokeWidth = 1f
            pathEffect = effects
        }
        iconPaint = Paint().apply {
            isAntiAlias = true
        }
        floatTextPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textSize = largeTextSize.toFloat()
        }
        guideLinePaint = Paint().apply {
            isAntiAlias = true
            color = resources.getColor(R.color.color_16ACFF)
            style = Paint.Style.STROKE
            strokeWidth = guideStrokeWidth.toFloat()
        }
        // Vertical gradient that runs from the color resource at y=0 to transparent at 160dp, and
        // CLAMP holds transparent below that; shader2 does the same down to 200dp.
        val shader1 = LinearGradient(0f, 0f, 0f, DisplayUtils.dpToPx(160f).toFloat(), ContextCompat.getColor(context, R.color.color_FF9E16_25), resources.getColor(android.R.color.transparent), Shader.TileMode.CLAMP)
        areaPaint1 = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            shader = shader1
        }
        val shader2 = LinearGradient(0f, 0f, 0f, DisplayUtils.dpToPx(200f).toFloat(), ContextCompat.getColor(context, R.color.color_12B0FF_25), resources.getColor(android.R.color.transparent), Shader.TileMode.CLAMP)
        areaPaint2 = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            shader = shader2
        }
        gestureDetector = GestureDetector(context, this)
        // Starts the guide at the left margin, which is where xPositions[0] lands once positions
        // are computed.
        currentX = leftMargin.toFloat()
    }

    private fun calculateXPositions() {
        // The divisor is always 45, whatever pointCount is, so shorter data uses only the left
        // part of the width. For example, width 1000 and leftMargin 100 give a step of 20, so
        // entry 0 sits at x=100 and entry 44 at x=980.
        val step = (width - leftMargin) / 45.0f
        for (i in 0 until pointCount) {
            xPositions[i] = leftMargin + step * i
        }
    }

    private fun calculateTemperatureRange() {
        // With fewer than two entries the y arrays and range keep their old values.
        if (dataList.size < 2) return
        maxTemp = dataList.maxOf { it.maxTemp }
        minTemp = dataList.minOf { it.minTemp }
        maxTemp = dataList.maxOf { it.maxTemp }
        val tempRange = maxTemp - minTemp
        val viewHeight = (height - DisplayUtils.dpToPx(60f)).toFloat()
        for (i in dataList.indices) {
            // Maps temperatures linearly into a band viewHeight tall, with minTemp at the bottom.
            // Example: viewHeight 300, min 10, max 30, so the range is 20. A max of 20 maps to 300
            // - 10*300/20 = 150, plus lineStrokeWidth so the upper curve sits one stroke lower. A
            // min of 10 maps to 300.
            maxTempYPositions[i] = ((viewHeight - (dataList[i].maxTemp - minTemp) * viewHeight / tempRange).toInt() + lineStrokeWidth).toFloat()
            minTempYPositions[i] = (viewHeight - (dataList[i].minTemp - minTemp) * viewHeight / tempRange).toInt().toFloat()
        }
        // The floating box is always anchored at the first day's min-curve height, wherever the
        // guide is.
        floatWindowAnchorY = minTempYPositions[0]
    }

    private fun drawDateLabels(canvas: Canvas) {
        val viewHeight = (height - DisplayUtils.dpToPx(6f)).toFloat()
        // Splits the span from the first to the last x into six equal slots and centers one label
        // in each, starting half a slot in. This matches the six labels from loadDateLabels.
        val step = (xPositions[pointCount - 1] - xPositions[0]) / 6.0f
        var xPos = xPositions[0] + step / 2.0f
        for (label in timeLabels) {
            var textBounds = measureText(label, dateTextPaint)
            val textY = viewHeight + textBounds.height() / 2.0f
            canvas.drawText(label, xPos, textY, dateTextPaint)
            xPos += step
        }
    }

    private fun drawWeatherIcons(canvas: Canvas) {
        // Puts each icon's top-left corner at the entry's x, one leftMargin (31dp) above the
        // bottom edge.
        val iconY = (height - leftMargin).toFloat()
        for (i in dataList.indices) {
            drawWeatherIcon(canvas, dataList[i], xPositions[i], iconY)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            // Keeps the gesture away from the parent only while motion since the last event is
            // more horizontal than vertical, so vertical drags can still scroll a scrolling
            // parent.
            MotionEvent.ACTION_MOVE -> parent.requestDisallowInterceptTouchEvent(abs(x - lastTouchX) > abs(y - lastTouchY))
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        lastTouchX = x
        lastTouchY = y
        return super.dispatchTouchEvent(event)
    }

    private fun drawWeatherIcon(canvas: Canvas, dataBean: D45TendencyData?, x: Float, y: Float) {
        if (dataBean == null) return
        // Decodes a bitmap on every call; rain entries replace the default not-rain image.
        var drawable: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.weather_icon_not_rain)
        if (dataBean.isRain) {
            drawable = BitmapFactory.decodeResource(resources, R.drawable.weather_icon_rain)
        }
        canvas.drawBitmap(drawable!!, x, y, iconPaint)
    }

    private fun drawTemperatureCurve(
        canvas: Canvas,
        lineColor: Int,
        shaderPoint: Paint,
        temp: List<D45TendencyData>,
        yAxis: FloatArray
    ) {
        linePaint.color = lineColor
        val startPoint = Point()
        val endPoint = Point()
        // The Point objects are reused across segments; drawCurveSegment overwrites all their
        // fields on each call.
        for (i in temp.indices) {
            drawCurveSegment(i, startPoint, endPoint, yAxis, canvas, shaderPoint, temp[i])
        }
    }

    private fun drawCurveSegment(
        i: Int,
        startp: Point,
        endp: Point,
        yAxis: FloatArray,
        canvas: Canvas,
        shaderPaint: Paint,
        temp: D45TendencyData
    ) {
        // Draws the segment from entry i to i+1, so the last index draws nothing and only checks
        // the floating text.
        if (i < pointCount - 1) {
            startp.y = yAxis[i].toInt()
            startp.x = xPositions[i].toInt()
            endp.y = yAxis[i + 1].toInt()
            endp.x = xPositions[i + 1].toInt()
            if (i + 1 == pointCount - 1) {
                // Stretches the final segment to the right edge so the curve fills the full width.
                endp.x = width
            }
            // Both control points share the midpoint x and take the y of their own endpoint. This
            // gives an S-shaped join that is flat at every data point.
            val ctr1 = (startp.x + endp.x) / 2
            val ctr1_ = Point()
            val ctr2_ = Point()
            ctr1_.y = startp.y
            ctr1_.x = ctr1
            ctr2_.y = endp.y
            ctr2_.x = ctr1

            // 绘制贝塞尔曲线
            val path = Path()
            path.moveTo(startp.x.toFloat(), startp.y.toFloat())
            path.cubicTo(
                ctr1_.x.toFloat(), ctr1_.y.toFloat(),
                ctr2_.x.toFloat(), ctr2_.y.toFloat(),
                endp.x.toFloat(), endp.y.toFloat()
            )
            canvas.drawPath(path, linePaint)

            // 填充曲线区域
            val fillPath = Path(path)
            fillPath.lineTo(endp.x.toFloat(), endp.y.toFloat())
            // Closes the fill straight down to the line bottomMargin above the bottom, so each
            // segment gets its own filled slice.
            fillPath.lineTo(endp.x.toFloat(), (height - bottomMargin).toFloat())
            fillPath.lineTo(startp.x.toFloat(), (height - bottomMargin).toFloat())
            fillPath.close()
            canvas.drawPath(fillPath, shaderPaint)
            // Segments run left to right, so the last entry whose x is at or left of the guide
            // supplies the text. Both curve passes write the same value.
            if (xPositions[i] <= currentX) {
                floatWindowText = temp.floatWindowDesc
            }
        } else if (i == pointCount - 1 && xPositions[i] <= currentX) {
            floatWindowText = temp.floatWindowDesc
        }
    }

    private fun drawFloatWindow(canvas: Canvas, x: Float, y: Float, text: String?) {
        if (TextUtils.isEmpty(text)) return
        var textBounds: Rect = measureText(text.toString(), floatTextPaint)
        val windowWidth = textBounds.width()
        var left = x.toInt() + floatWindowOffset
        var right = left + windowWidth + DisplayUtils.dpToPx(20f)
        var drawable = ContextCompat.getDrawable(context, R.drawable.weather_left_float_window)
        // Flips the box to the guide's left side when the guide nears the right end. Example: a
        // span of 880 and currentX 750 give 880 - 750 = 130, which is below 880/5 = 176, so the
        // box uses the right-pointing drawable.
        if (xPositions[pointCount - 1] - xPositions[0] - currentX < (xPositions[pointCount - 1] - xPositions[0]) / 5.0f) {
            right = x.toInt() - floatWindowOffset
            left = right - (DisplayUtils.dpToPx(20f) + windowWidth)
            drawable = ContextCompat.getDrawable(context, R.drawable.weather_right_float_window)
        }

        // The box's bottom edge rests on y minus the offset, and it extends floatWindowHeight
        // upward.
        val rules = Rect(left, y.toInt() - floatWindowOffset - floatWindowHeight, right, y.toInt() - floatWindowOffset)
        if (drawable != null) {
            drawable.bounds = rules
            drawable.draw(canvas)
        }
        // Centers the text in the box. coerceAtMost takes the box's left edge in either
        // orientation, and 20dp of padding is shared on both sides.
        val textX = left.coerceAtMost(right) + (windowWidth + DisplayUtils.dpToPx(20f)) / 2.0f - textBounds.width() / 2.0f
        val textBaseY = y - floatWindowOffset - (floatWindowHeight - textBounds.height() / 2.0f) / 2.0f
        canvas.drawText(text.toString(), textX, textBaseY + DisplayUtils.dpToPx(1.2f), floatTextPaint)
    }

    private fun drawTemperatureAxis(canvas: Canvas) {
        var viewHeight = (height - DisplayUtils.dpToPx(60f)).toFloat()
        // Example: min 10 and max 30 give a step of 5, so the labels read 10°, 15°, 20° and 25°,
        // each 40dp above the last, starting at the curve band's bottom.
        val step = (maxTemp - minTemp) / LEFT_AXIS_POINT.toFloat()
        for (i in 0 until LEFT_AXIS_POINT) {
            val tempText = "$minTemp°"
            val textBounds = measureText(tempText, axisPaint)
            val textX = DisplayUtils.dpToPx(31f) / 2.0f
            val textY = viewHeight - textBounds.height() / 2.0f - DisplayUtils.dpToPx(4f)
            canvas.drawText(tempText, textX, textY, axisPaint)
            canvas.drawLine(0f, viewHeight, width.toFloat(), viewHeight, gridPaint)
            viewHeight -= DisplayUtils.dpToPx(40f).toFloat()
            // This changes minTemp itself, so it must run after both curves in onDraw, and
            // calculateTemperatureRange must reset it before the next frame.
            minTemp += step.toInt()
        }
    }

    private fun drawDateHeader(canvas: Canvas) {
        val viewHeight = (height - DisplayUtils.dpToPx(6f)).toFloat()
        val textBounds = measureText("日期", axisPaint)
        val textX = leftMargin / 2.0f
        val textY = viewHeight + textBounds.height() / 2.0f
        canvas.drawText("日期", textX, textY, axisPaint)
    }

    private fun drawRainHeader(canvas: Canvas) {
        val viewHeight = (height - DisplayUtils.dpToPx(21f)).toFloat()
        val textBounds = measureText("降水", axisPaint)
        val textX = leftMargin / 2.0f
        val textY = viewHeight - textBounds.height() / 2.0f - DisplayUtils.dpToPx(4f)
        canvas.drawText("降水", textX, textY, axisPaint)
        // Dashed separator line drawn 21dp above the bottom, across the full width.
        canvas.drawLine(0f, viewHeight, width.toFloat(), viewHeight, gridPaint)
    }

    private fun drawScrollLine(canvas: Canvas) {
        val lineX = currentX
        val lineTopY = 0f
        // Stops 31dp above the bottom so the guide does not cross the date row.
        val lineBottomY = (height - DisplayUtils.dpToPx(31f)).toFloat()
        canvas.drawLine(lineX, lineTopY, lineX, lineBottomY, guideLinePaint)
    }

    private fun measureText(text: String, paint: Paint): Rect {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds
    }

    private fun resetData(len: Int) {
        xPositions = FloatArray(len)
        maxTempYPositions = FloatArray(len)
        minTempYPositions = FloatArray(len)
        // Until the user touches the chart, the floating box shows the first entry's text.
        floatWindowText = dataList[0].floatWindowDesc
        loadDateLabels()
        invalidate()
    }

    /**
     * Labels are only rebuilt when data exists; otherwise the old labels stay.
     */
    private fun loadDateLabels() {
        if (dataList.isNotEmpty()) {
            timeLabels.clear()
            val firstDate = dataList[0].date
            // The first entry must carry a date, or this line throws.
            val firstTimeMillis = firstDate!!.time
            timeLabels.add(dataList[0].dateDesc)
            // The other five labels come from DateUtils.formatDayOffset, using offsets 8, 17, 26,
            // 35 and 44 from the first date's time.
            timeLabels.add(DateUtils.formatDayOffset(8, firstTimeMillis))
            timeLabels.add(DateUtils.formatDayOffset(17, firstTimeMillis))
            timeLabels.add(DateUtils.formatDayOffset(26, firstTimeMillis))
            timeLabels.add(DateUtils.formatDayOffset(35, firstTimeMillis))
            timeLabels.add(DateUtils.formatDayOffset(44, firstTimeMillis))
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        val touchX = e.x
        // Touches left of the first point or past the width are ignored here. The return value
        // does not matter, because onTouchEvent ignores it.
        if (touchX >= xPositions[0] && touchX <= width) {
            currentX = touchX
            invalidate()
        }
        return false
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean = false
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // distanceX is the previous x minus the new x, so subtracting it moves the guide with the
        // finger. The result is clamped to [xPositions[0], width].
        currentX -= distanceX
        if (currentX < xPositions[0]) {
            currentX = xPositions[0]
        }
        if (currentX > width) {
            currentX = width.toFloat()
        }
        invalidate()
        return true
    }

    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        Log.i(TAG, "onFling: ")
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Always consumes the event so later move and up events keep reaching the detector.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            // Positions come from the current size on every frame, so no layout callback is
            // needed. Order matters here: the curves set floatWindowText before drawFloatWindow
            // reads it, and the axis changes minTemp only after the curves have used it.
            calculateXPositions()
            calculateTemperatureRange()
            drawTemperatureCurve(canvas, lineColor1, areaPaint1, dataList, maxTempYPositions)
            drawTemperatureCurve(canvas, lineColor2, areaPaint2, dataList, minTempYPositions)
            drawRainHeader(canvas)
            drawTemperatureAxis(canvas)
            drawDateHeader(canvas)
            drawScrollLine(canvas)
            // The box is drawn 3dp above its anchor at the guide's x.
            drawFloatWindow(canvas, currentX, floatWindowAnchorY - DisplayUtils.dpToPx(3f), floatWindowText)
            drawWeatherIcons(canvas)
            drawDateLabels(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setData(data: List<D45TendencyData>?) {
        // Null or empty input leaves the current data and drawing unchanged.
        if (data.isNullOrEmpty()) return
        dataList.clear()
        if (data.size > 45) {
            // Keeps only the last 45 entries, the most the x layout spans. For example, 60 entries
            // keep indices 15 to 59.
            dataList.addAll(data.subList(data.size - 45, data.size))
        } else {
            dataList.addAll(data)
        }
        if (dataList.isEmpty()) return
        pointCount = dataList.size
        Log.i(TAG, "data size = $pointCount")
        resetData(pointCount)
    }
}
