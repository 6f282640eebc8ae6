package unnamed

import android.graphics.Canvas

/** The line style of the page indicator: each bar is drawn as a line through its middle. */
class LineIndicator(indicatorOptions: IndicatorOptions) : PageIndicatorDrawer(indicatorOptions) {

    override fun drawRect(canvas: Canvas) {
        canvas.drawLine(rect.left, rect.centerY(), rect.right, rect.centerY(), getPaint())
    }
}
