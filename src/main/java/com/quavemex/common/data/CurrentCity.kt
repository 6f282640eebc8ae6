package com.quavemex.common.data

/**
 * The city the weather pages show now; the home page sets it when the user switches cities.
 */
object CurrentCity {
    var cityName: String = ""
    var areaCode: String = ""
    var parentAreaCode: String = ""
    var longitude: String? = null
    var latitude: String? = null
    var isLocationCity: Boolean = false
}
