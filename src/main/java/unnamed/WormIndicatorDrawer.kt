package unnamed

import android.graphics.Canvas
import android.graphics.RectF

class WormIndicatorDrawer(indicatorOptions: IndicatorOptions) : ViewMeasure(indicatorOptions) {
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        if (d().h() > 1) {
            drawInactive(canvas)
            drawByType(canvas)
        }
    }

    private fun drawSliding(canvas: Canvas) {
        val position: Int = d().c()
        val coordinateFrom = IndicatorCoordinates.calculateCoordinate(d(), f(), position)
        val coordinateDelta = IndicatorCoordinates.calculateCoordinate(d(), f(), (position + 1) % d().h()) - coordinateFrom
        drawCircle(canvas, coordinateFrom +  coordinateDelta * d().j(), IndicatorCoordinates.getRadius(f()), d().b() / 2f)
    }

    private fun drawSwap(canvas: Canvas) {
        val position: Int = d().c()
        val offset = d().j()
        val fromCoordinate = IndicatorCoordinates.calculateCoordinate(d(), f(), position)
        val y = IndicatorCoordinates.getRadius(f())
        e().color = c()?.evaluate(offset, d().a(), d().e()) as Int
        drawCircle(canvas, fromCoordinate, y, d().f() / 2f)
        e().color = c()?.evaluate(1 - offset, d().a(), d().e()) as Int
        var coordinate = if (position == d().h() - 1) {
            IndicatorCoordinates.calculateCoordinate(d(), f(), 0)
        } else {
            fromCoordinate + d().k() + d().f()
        }
        drawCircle(canvas, coordinate, y, d().b() / 2f)
    }

    private fun drawInactive(canvas: Canvas) {
        val radius = d().f() / 2f
        e().color = d().e()
        for (i in 0 until d().h()) {
            drawCircle(canvas, IndicatorCoordinates.calculateCoordinate(d(), f(), i), IndicatorCoordinates.getRadius(f()), radius)
        }
    }

    private fun drawScale(canvas: Canvas) {
        val position: Int = d().c()
        val offset = d().j()
        val coordinate: Float = IndicatorCoordinates.calculateCoordinate(d(), f(), position)
        val y: Float = IndicatorCoordinates.getRadius(f())
        if (offset < 1) {
            e().color = c()?.evaluate(offset, d().a(), d().e()) as Int
            drawCircle(canvas, coordinate, y, (d().b() / 2f - (d().b() / 2f - d().f() / 2f) * offset))
        }
        if (position == d().h() - 1) {
            e().color = c()?.evaluate(offset, d().e(), d().a()) as Int
            drawCircle(canvas, f() / 2f, y, g() / 2f + (f() / 2f - g() / 2f) * offset)
        } else if (offset > 0) {
            e().color = c()?.evaluate(offset, d().e(), d().a()) as Int
            val coordinate : Float = coordinate + d().k() + d().f()
            drawCircle(canvas, coordinate as Float, y, (d().f() / 2f + (d().b() / 2f - d().f() / 2f) * offset))
        }
    }

    private fun drawByType(canvas: Canvas) {
        e().color = d().a()
        when (d().i()) {
            0, 2 -> drawSliding(canvas)
            3 -> drawWorm(canvas)
            4 -> drawScale(canvas)
            5 -> drawSwap(canvas)
        }
    }

    private fun drawWorm(canvas: Canvas) {
        val radius = d().f() / 2f
        val offset = d().j()
        val position = d().c()
        val dotWidth = d().f() + d().k()
        val coordinateStart = IndicatorCoordinates.calculateCoordinate(d(), f(), position)
        val rectLeft = coordinateStart + (dotWidth * (offset - 0.5f) * 2).coerceAtLeast(0f)
        val rectRight = coordinateStart + (offset * dotWidth * 2).coerceAtMost(dotWidth) + d().f() / 2f + 3f
        rect.set(rectLeft - radius + 3f, 3f, rectRight, radius * 2 + 3f)
        // corner radius is the full dot height
        canvas.drawRoundRect(rect, radius * 2, radius * 2, e())
    }

    override fun getIndicatorWidth(): Int {
        return f().toInt() + 6
    }

    private fun drawCircle(canvas: Canvas, coordinateX: Float, coordinateY: Float, radius: Float) {
        canvas.drawCircle(coordinateX + 3f, coordinateY + 3f, radius, e())
    }
}
