package com.quavemex.common.data

import androidx.annotation.Keep
import java.util.Date

/** One point of the 45-day temperature and rain chart. */
@Keep
data class D45TendencyData(
    var maxTemp: Int = 0,
    var minTemp: Int = 0,
    var isRain: Boolean = false,
    var dateDesc: String = "",
    var date: Date? = null,
    var floatWindowDesc: String? = null,
)

/** The two trend sentences of the 45-day tab. */
@Keep
data class FutureTendencyData(var tempTendency: String? = null, var rainTendency: String? = null)

/** One hour cell of the 24-hour chart. */
@Keep
data class HourTempData(
    var weatherIcon: Int = 0,
    var weatherDesc: String? = null,
    var temp: Int = 0,
    var windDirection: String? = null,
    var windLevel: String? = null,
    var aqiText: String? = null,
    var aqiShape: Int = 0,
    var time: String? = null,
    var isFirst: Boolean = false,
)

/** The air-quality badge: AQI value and its advice. */
@Keep
data class AirQualityData(var airQualityValue: Int = 0, var detailDesc: String? = null)

/** A row of the city search page: a category title, or one city under it. */
@Keep
data class CityCategoryData(
    var isTitle: Boolean = false,
    var title: String? = null,
    var iconRes: Int = 0,
    var cityEntity: CityEntity? = null,
)

/** One weather state of the feedback dialog, and what is sent with it. */
@Keep
data class HomeFeedBackData(var iconResId: Int = 0, var desc: String? = null, var isSelected: Boolean = false) {
    var cityName: String? = null
    var address: String? = null
    var realWeatherDesc: String? = null
}
