package com.pelvivel.main.weather.modules.bean

/** What the 4x2 desktop widget shows: a city and its days (the start of each day, in ms). */
data class AppWidgetShowBean(
    var areaCode: String? = null,
    var cityName: String? = null,
    var dates: List<Long>? = null,
) {
    /** The day the widget shows at index, or 0 when it shows none there. */
    fun getCurrentDate(index: Int): Long = dates?.getOrNull(index) ?: 0
}
