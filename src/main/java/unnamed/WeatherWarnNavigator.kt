/*
 * openWeatherWarn registers EarlyWarnDispatcher with RouterFacade as the handler for
 * /weather/warn.
 */
package unnamed

/**
 * 预警天气页面 跳转调度
 */
public object WeatherWarnNavigator {

    /**
     * 跳转预警列表页面
     */
    public fun openWeatherWarn() {
        RouterFacade.registerSchemeHandler("/weather/warn", EarlyWarnDispatcher::class.java)
    }
}
