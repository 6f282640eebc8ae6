/*
 * Contract for drawing onto a Canvas and measuring content from measure specs.
 */
package unnamed

import android.graphics.Canvas

interface CanvasRenderer {
    fun draw(canvas: Canvas)
    fun measureContent(widthMeasureSpec: Int, heightMeasureSpec: Int): ViewMeasure.MeasuredSize
}
