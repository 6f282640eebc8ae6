package unnamed

import android.graphics.Canvas

class RectIndicatorDrawer(indicatorOptions: IndicatorOptions) : PageIndicatorDrawer(indicatorOptions) {

    override fun drawRect(canvas: Canvas) {
        // Draws the rectangle from getRect(), with e() as the Paint.
        canvas.drawRect(getRect(), e())
    }

}
