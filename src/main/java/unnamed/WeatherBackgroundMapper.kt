/*
 * Maps a sky-condition key to drawable resources. getBackgroundRes picks from the bg_weather set
 * and getTopBackgroundRes from the weather_home_top set. Both use the same groups: day and night
 * variants share one drawable, and all haze levels plus DUST and SAND share one. Every snow
 * intensity shares one drawable, as does every rain intensity. Matching is exact and
 * case-sensitive, and any unlisted key gets the unknown drawable.
 */
package unnamed

import com.fortyfivepre.weather.R

/**
 * 将 weather sky-icon key 映射到主页背景。
 */
class WeatherBackgroundMapper : WeatherBackgroundProvider {

    /**
     * For example, "STORM_RAIN" gives bg_weather_yu, while "clear_day" in lowercase matches
     * nothing and gives bg_weather_un.
     */
    override fun getBackgroundRes(skyCon: String): Int {
        return when (skyCon) {
            "CLEAR_DAY",
            "CLEAR_NIGHT" -> R.drawable.bg_weather_qing

            "PARTLY_CLOUDY_DAY",
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.bg_weather_duoyun

            "CLOUDY" -> R.drawable.bg_weather_ying

            "LIGHT_HAZE",
            "MODERATE_HAZE",
            "HEAVY_HAZE",
            "DUST",
            "SAND" -> R.drawable.bg_weather_mai

            "HAIL" -> R.drawable.bg_weather_binbao

            "FOG" -> R.drawable.bg_weather_wu

            "WIND" -> R.drawable.bg_weather_dafeng

            "SNOW",
            "LIGHT_SNOW",
            "MODERATE_SNOW",
            "HEAVY_SNOW",
            "STORM_SNOW" -> R.drawable.bg_weather_xue

            "RAIN",
            "LIGHT_RAIN",
            "MODERATE_RAIN",
            "HEAVY_RAIN",
            "STORM_RAIN" -> R.drawable.bg_weather_yu

            "SLEET" -> R.drawable.bg_weather_yuxue
            "THUNDER_SHOWER" -> R.drawable.bg_weather_leiyu

            else -> R.drawable.bg_weather_un
        }
    }

    /**
     * These branches mirror getBackgroundRes key for key. A key added to only one method would
     * give a mismatched top banner and background for that condition.
     */
    override fun getTopBackgroundRes(skyCon: String): Int {
        return when (skyCon) {
            "CLEAR_DAY",
            "CLEAR_NIGHT" -> R.drawable.weather_home_top_qing_bg

            "PARTLY_CLOUDY_DAY",
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.weather_home_topduoyun_bg

            "CLOUDY" -> R.drawable.weather_home_topying_bg

            "LIGHT_HAZE",
            "MODERATE_HAZE",
            "HEAVY_HAZE",
            "DUST",
            "SAND" -> R.drawable.weather_home_topmai_bg

            "HAIL" -> R.drawable.weather_home_topbingbao_bg

            "FOG" -> R.drawable.weather_home_topwu_bg

            "WIND" -> R.drawable.weather_home_topdafeng_bg

            "SNOW",
            "LIGHT_SNOW",
            "MODERATE_SNOW",
            "HEAVY_SNOW",
            "STORM_SNOW" -> R.drawable.weather_home_topxue_bg

            "RAIN",
            "LIGHT_RAIN",
            "MODERATE_RAIN",
            "HEAVY_RAIN",
            "STORM_RAIN" -> R.drawable.weather_home_topyu_bg

            "SLEET" -> R.drawable.weather_home_topyujiaxue_bg
            "THUNDER_SHOWER" -> R.drawable.weather_home_topleizhengyu_bg

            else -> R.drawable.weather_home_weizhi_bg
        }
    }
}
