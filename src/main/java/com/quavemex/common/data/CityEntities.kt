package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/** Answer of the location look-up (a JSON string): the area code of the place and of its parent. */
@Keep
data class AreaCodeData(var areaCode: String? = null, var parentAreaCode: String? = null) : Serializable

/** A group of recommended cities of the search page ("热门城市", ...). */
@Keep
data class CityCategoryEntity(var tag: String? = null, var recommendCityList: List<CityEntity>? = null) : Serializable

/** A recommended city; isAttention is set on the page when the city is already followed. */
@Keep
data class CityEntity(
    var areaCode: String = "",
    var name: String? = null,
    var cityType: String? = null,
    var parentAreaCode: String? = null,
    var isAttention: Boolean = false,
) : Serializable

/** One hit of the city search by name, with the place's coordinates. */
@Keep
data class SearchCityEntity(
    var areaCode: String = "",
    var areaName: String? = null,
    var cityType: Int = 0,
    var areaCodeParent: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
) : Serializable

/** Current weather of one of several cities. */
@Keep
data class CitiesWeatherEntity(var areaCode: String? = null, var skycon: String? = null, var temp: Double? = null) : Serializable

/** Today's weather of the followed cities; todayWeather is a JSON list of AttentionCityWeatherListEntity. */
@Keep
data class AttentionCityWeatherEntity(var todayWeather: String? = null) : Serializable

@Keep
data class AttentionCityWeatherListEntity(var areaCode: String? = null, var temperature: Temp? = null) : Serializable

/** What the user reports as the actual weather. */
@Keep
data class WeatherFeedBackReqEntity(
    var cityName: String? = null,
    var address: String? = null,
    var weatherDesc: String? = null,
    var desc: String? = null,
) : Serializable
