package unnamed

/**
 * 指示符的工厂,选择并为正确的指示符提供渲染器
 */
object IndicatorFactory {
    /**
     * 创建指示器
     * @param indicatorOptions 指示器参数
     */
    fun createIndicator(indicatorOptions: IndicatorOptions): CanvasRenderer {
        // Style 2 gives a line and 4 a rectangle. Any other value, including unknown ones, falls
        // back to the worm drawer.
        return when (indicatorOptions.indicatorStyle) {
            2 -> LineIndicator(indicatorOptions)
            4 -> RectIndicatorDrawer(indicatorOptions)
            else -> WormIndicatorDrawer(indicatorOptions)
        }
    }
}
