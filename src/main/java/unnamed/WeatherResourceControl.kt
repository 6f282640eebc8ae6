/*
 * Picks theme lightness and weather backgrounds for the app. Both background lookups first fold a
 * weather code into a kind through kind, then map that kind to a drawable, so a code added to kind
 * reaches both lookups at once.
 */
package unnamed

import android.content.res.Configuration
import com.comm.res.R

/**
 * Light unless the app runs in night mode; backgrounds by weather kind. A code it does not know
 * gets the unknown card background and the clear-sky page background.
 */
class WeatherResourceControl : ResourceControl {
    /**
     * Masking uiMode leaves only the night bits; only UI_MODE_NIGHT_YES counts as dark, so an
     * undefined night mode is treated as light.
     */
    override fun isLight(): Boolean =
        (AppContext.getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) !=
            Configuration.UI_MODE_NIGHT_YES

    /**
     * Trace: "HEAVY_RAIN" gives kind "yu" and so bg_weather_yu; any code outside kind gives "",
     * which no branch matches, so it gets bg_weather_un.
     */
    override fun getSkyconType(skycon: String): Int = when (kind(skycon)) {
        "qing" -> R.drawable.bg_weather_qing
        "duoyun" -> R.drawable.bg_weather_duoyun
        "ying" -> R.drawable.bg_weather_ying
        "yu" -> R.drawable.bg_weather_yu
        "leizhengyu" -> R.drawable.bg_weather_leiyu
        "xue" -> R.drawable.bg_weather_xue
        "yujiaxue" -> R.drawable.bg_weather_yuxue
        "bingbao" -> R.drawable.bg_weather_binbao
        "wu" -> R.drawable.bg_weather_wu
        "mai" -> R.drawable.bg_weather_mai
        "dafeng" -> R.drawable.bg_weather_dafeng
        else -> R.drawable.bg_weather_un
    }

    /**
     * Clear sky has no branch here: "CLEAR_DAY" gives "qing", which falls to else together with
     * unknown codes, so both get qing_bg.
     */
    override fun getSkyconImage(skycon: String): Int = when (kind(skycon)) {
        "duoyun" -> R.drawable.duoyun_bg
        "ying" -> R.drawable.ying_bg
        "yu" -> R.drawable.yu_bg
        "leizhengyu" -> R.drawable.leizhengyu_bg
        "xue" -> R.drawable.xue_bg
        "yujiaxue" -> R.drawable.yujiaxue_bg
        "bingbao" -> R.drawable.bingbao_bg
        "wu" -> R.drawable.wu_bg
        "mai" -> R.drawable.mai_bg
        "dafeng" -> R.drawable.dafeng_bg
        else -> R.drawable.qing_bg
    }

    /**
     * Day and night variants and the grades of rain, snow and haze each fold into one kind; ""
     * marks a code with no kind.
     */
    private fun kind(skycon: String): String = when (skycon) {
        "CLEAR_DAY", "CLEAR_NIGHT" -> "qing"
        "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> "duoyun"
        "CLOUDY" -> "ying"
        "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN", "RAIN" -> "yu"
        "THUNDER_SHOWER" -> "leizhengyu"
        "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW", "SNOW" -> "xue"
        "SLEET" -> "yujiaxue"
        "HAIL" -> "bingbao"
        "FOG" -> "wu"
        "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "DUST", "SAND" -> "mai"
        "WIND" -> "dafeng"
        else -> ""
    }
}
