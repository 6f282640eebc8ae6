/*
 * Forwards drawing and measuring to a CanvasRenderer built by IndicatorFactory from indicator
 * options. Calling updateOptions replaces that renderer, so later draw and measure calls use the
 * new one.
 */
package unnamed

import android.graphics.Canvas

class DrawerDelegate(indicatorOptions: IndicatorOptions) : CanvasRenderer {

    protected lateinit var mIDrawer: CanvasRenderer

    init {
        initDrawer(indicatorOptions)
    }

    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    override fun measureContent(widthMeasureSpec: Int, heightMeasureSpec: Int) = mIDrawer.measureContent(widthMeasureSpec, heightMeasureSpec)

    private fun initDrawer(indicatorOptions: IndicatorOptions) {
        mIDrawer = IndicatorFactory.createIndicator(indicatorOptions)
    }

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    fun updateOptions(indicatorOptions: IndicatorOptions) {
        initDrawer(indicatorOptions)
    }
}
