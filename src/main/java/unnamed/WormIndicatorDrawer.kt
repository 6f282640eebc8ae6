/*
 * Draws a page indicator on a Canvas. Each page first gets a dot in the normal color, and the
 * current page is then drawn over it in the style set by the slide mode, moved by the current
 * position and slide progress. Positions come from IndicatorCoordinates, and sizes, colors and
 * progress come from getIndicatorOptions. All drawing is shifted 3 pixels right and down, and
 * getIndicatorWidth adds 6 to leave that margin on both sides.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

class WormIndicatorDrawer(indicatorOptions: IndicatorOptions) : ViewMeasure(indicatorOptions) {
    /**
     * Reused by drawWorm on every draw instead of a new rectangle each frame.
     */
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        // With zero or one page nothing is drawn. The inactive dots are drawn first, so the
        // checked indicator paints on top of them.
        if (getIndicatorOptions().getPageSize() > 1) {
            drawInactive(canvas)
            drawByType(canvas)
        }
    }

    private fun drawSliding(canvas: Canvas) {
        val position: Int = getIndicatorOptions().getCurrentPosition()
        val coordinateFrom = IndicatorCoordinates.calculateCoordinate(getIndicatorOptions(), getMaxWidth(), position)
        // The modulo wraps the last page to page 0. With 3 pages at position 2 the target is index
        // 0, so the delta is negative and the dot slides back to the first dot as progress rises.
        val coordinateDelta = IndicatorCoordinates.calculateCoordinate(getIndicatorOptions(), getMaxWidth(), (position + 1) % getIndicatorOptions().getPageSize()) - coordinateFrom
        drawCircle(canvas, coordinateFrom +  coordinateDelta * getIndicatorOptions().getSlideProgress(), IndicatorCoordinates.getRadius(getMaxWidth()), getIndicatorOptions().getCheckedSliderWidth() / 2f)
    }

    private fun drawSwap(canvas: Canvas) {
        val position: Int = getIndicatorOptions().getCurrentPosition()
        val offset = getIndicatorOptions().getSlideProgress()
        val fromCoordinate = IndicatorCoordinates.calculateCoordinate(getIndicatorOptions(), getMaxWidth(), position)
        val y = IndicatorCoordinates.getRadius(getMaxWidth())
        // The old dot is evaluated with the progress from the checked color toward the normal
        // color, and the new dot below with one minus the progress, so their colors swap.
        getPaint().color = getArgbEvaluator()?.evaluate(offset, getIndicatorOptions().getCheckedColor(), getIndicatorOptions().getNormalColor()) as Int
        drawCircle(canvas, fromCoordinate, y, getIndicatorOptions().getNormalSliderWidth() / 2f)
        getPaint().color = getArgbEvaluator()?.evaluate(1 - offset, getIndicatorOptions().getCheckedColor(), getIndicatorOptions().getNormalColor()) as Int
        // On the last page the incoming dot is drawn at page 0's coordinate. Otherwise it sits one
        // normal width plus one gap to the right.
        var coordinate = if (position == getIndicatorOptions().getPageSize() - 1) {
            IndicatorCoordinates.calculateCoordinate(getIndicatorOptions(), getMaxWidth(), 0)
        } else {
            fromCoordinate + getIndicatorOptions().getSliderGap() + getIndicatorOptions().getNormalSliderWidth()
        }
        drawCircle(canvas, coordinate, y, getIndicatorOptions().getCheckedSliderWidth() / 2f)
    }

    private fun drawInactive(canvas: Canvas) {
        val radius = getIndicatorOptions().getNormalSliderWidth() / 2f
        getPaint().color = getIndicatorOptions().getNormalColor()
        for (i in 0 until getIndicatorOptions().getPageSize()) {
            drawCircle(canvas, IndicatorCoordinates.calculateCoordinate(getIndicatorOptions(), getMaxWidth(), i), IndicatorCoordinates.getRadius(getMaxWidth()), radius)
        }
    }

    /**
     * As progress goes from 0 to 1, the current dot's radius shrinks from half the checked width
     * to half the normal width, and it is skipped once progress reaches 1. The next dot grows in
     * the opposite direction, with its color blended the other way.
     */
    private fun drawScale(canvas: Canvas) {
        val position: Int = getIndicatorOptions().getCurrentPosition()
        val offset = getIndicatorOptions().getSlideProgress()
        val coordinate: Float = IndicatorCoordinates.calculateCoordinate(getIndicatorOptions(), getMaxWidth(), position)
        val y: Float = IndicatorCoordinates.getRadius(getMaxWidth())
        if (offset < 1) {
            getPaint().color = getArgbEvaluator()?.evaluate(offset, getIndicatorOptions().getCheckedColor(), getIndicatorOptions().getNormalColor()) as Int
            drawCircle(canvas, coordinate, y, (getIndicatorOptions().getCheckedSliderWidth() / 2f - (getIndicatorOptions().getCheckedSliderWidth() / 2f - getIndicatorOptions().getNormalSliderWidth() / 2f) * offset))
        }
        if (position == getIndicatorOptions().getPageSize() - 1) {
            getPaint().color = getArgbEvaluator()?.evaluate(offset, getIndicatorOptions().getNormalColor(), getIndicatorOptions().getCheckedColor()) as Int
            drawCircle(canvas, getMaxWidth() / 2f, y, getMinWidth() / 2f + (getMaxWidth() / 2f - getMinWidth() / 2f) * offset)
        } else if (offset > 0) {
            getPaint().color = getArgbEvaluator()?.evaluate(offset, getIndicatorOptions().getNormalColor(), getIndicatorOptions().getCheckedColor()) as Int
            val coordinate : Float = coordinate + getIndicatorOptions().getSliderGap() + getIndicatorOptions().getNormalSliderWidth()
            drawCircle(canvas, coordinate as Float, y, (getIndicatorOptions().getNormalSliderWidth() / 2f + (getIndicatorOptions().getCheckedSliderWidth() / 2f - getIndicatorOptions().getNormalSliderWidth() / 2f) * offset))
        }
    }

    /**
     * Modes 0 and 2 slide, 3 draws the worm, 4 scales and 5 swaps. Any other value, including 1,
     * draws only the inactive dots.
     */
    private fun drawByType(canvas: Canvas) {
        getPaint().color = getIndicatorOptions().getCheckedColor()
        when (getIndicatorOptions().getSlideMode()) {
            0, 2 -> drawSliding(canvas)
            3 -> drawWorm(canvas)
            4 -> drawScale(canvas)
            5 -> drawSwap(canvas)
        }
    }

    private fun drawWorm(canvas: Canvas) {
        val radius = getIndicatorOptions().getNormalSliderWidth() / 2f
        val offset = getIndicatorOptions().getSlideProgress()
        val position = getIndicatorOptions().getCurrentPosition()
        // With a normal width of 8 and a gap of 4, dotWidth is 12 and radius is 4.
        val dotWidth = getIndicatorOptions().getNormalSliderWidth() + getIndicatorOptions().getSliderGap()
        val coordinateStart = IndicatorCoordinates.calculateCoordinate(getIndicatorOptions(), getMaxWidth(), position)
        // The right edge leads in the first half of the progress and the left edge follows in the
        // second half. With dotWidth 12 at progress 0.25, the left edge stays at start and the
        // right edge is start+6+4+3. At progress 0.75, the left edge is start+6 and the right edge
        // is start+12+4+3.
        val rectLeft = coordinateStart + (dotWidth * (offset - 0.5f) * 2).coerceAtLeast(0f)
        val rectRight = coordinateStart + (offset * dotWidth * 2).coerceAtMost(dotWidth) + getIndicatorOptions().getNormalSliderWidth() / 2f + 3f
        // The 3 pixel offsets on the left, top and bottom match the shift in drawCircle, so at
        // progress 0 the rectangle covers the current dot exactly.
        rect.set(rectLeft - radius + 3f, 3f, rectRight, radius * 2 + 3f)
        // corner radius is the full dot height
        canvas.drawRoundRect(rect, radius * 2, radius * 2, getPaint())
    }

    /**
     * The maximum width is truncated, then 6 is added for the 3 pixel margin on each side, so 10.7
     * gives 16.
     */
    override fun getIndicatorWidth(): Int {
        return getMaxWidth().toInt() + 6
    }

    /**
     * Every circle is shifted 3 pixels right and down to stay inside the margin counted in
     * getIndicatorWidth.
     */
    private fun drawCircle(canvas: Canvas, coordinateX: Float, coordinateY: Float, radius: Float) {
        canvas.drawCircle(coordinateX + 3f, coordinateY + 3f, radius, getPaint())
    }
}
