/*
 * Builds the UI Weather model from a real-time weather entity, optional 45-day forecasts and
 * optional minute-rain data. buildWeather finds today's forecast by comparing formatted dates and
 * turns its temperature range into text. It maps skycon and aqi to icons and labels through
 * WeatherResourceMapper. isDarkMode picks the icon variant from the system night mode. Missing
 * inputs become empty strings.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.data.MinutesRainEntity
import com.quavemex.common.data.RealWeatherEntity
import com.quavemex.common.data.biz.Weather

/** 是否暗黑模式 */
fun isDarkMode(): Boolean {
    val uiModeManager = AppContext.getContext()
        .getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    // Only MODE_NIGHT_YES counts as dark; MODE_NIGHT_AUTO returns false.
    return uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
}

/**
 * 天气构建
 */
fun RealWeatherEntity.buildWeather(
    d45Weather: List<D45WeatherX>?,
    minutesRain: MinutesRainEntity?
): Weather {
    val todayDate = DateFormatter.formatDate(System.currentTimeMillis())

    // 找到今天的预报
    val dayWeather = d45Weather?.firstOrNull {
        DateFormatter.formatDate(it.date) == todayDate
    }

    // min and max are converted with toInt, so 12.7 and 25.3 give "12°/25°"; if there is no
    // forecast for today, the result is "".
    val tempRange = dayWeather?.temp?.let {
        "${it.min.toInt()}°/${it.max.toInt()}°"
    } ?: ""

    val minuteRainLevel = minutesRain?.description ?: ""
    val weatherType = minutesRain?.weatherType ?: ""

    val skyIcon =
        WeatherResourceMapper.getWeatherStateIcon(skycon, isDarkMode())

    return Weather(
        icon = skyIcon,
        city = (cityName
            ?: CurrentCityHolder.getCityLiveData().value?.cityName).orEmpty(),
        wInfo = WeatherResourceMapper.getSkyconText(skycon),
        tInfo = tempRange,
        airIcon = WeatherResourceMapper.getAirIcon(aqi),
        air = WeatherResourceMapper.getAqiLevelLabel(aqi),
        rain = minuteRainLevel,
        time = DateFormatter.getTimeRule1(publishTimeMillis),
        weatherType = weatherType
    )
}
