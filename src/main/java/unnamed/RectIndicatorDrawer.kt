package unnamed

import android.graphics.Canvas

class RectIndicatorDrawer(indicatorOptions: IndicatorOptions) : PageIndicatorDrawer(indicatorOptions) {

    override fun drawRect(canvas: Canvas) {
        // Draws the bar set in rect with the paint of its colour.
        canvas.drawRect(rect, getPaint())
    }

}
