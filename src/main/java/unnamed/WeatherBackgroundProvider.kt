package unnamed

/**
 * 天气背景资源提供者：按 sky-icon key 给出主页背景和顶部背景。
 */
interface WeatherBackgroundProvider {

    fun getBackgroundRes(skyCon: String): Int

    fun getTopBackgroundRes(skyCon: String): Int
}
