package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/** Weather maps answer: both parts are JSON in strings (MinutelyShowerImages, list of MapImageEntity). */
@Keep
data class GraphicEntity(var minutes_img: String? = null, var weather_map: String? = null) : Serializable

/** Radar frames; each image covers lat1..lat2, lng1..lng2 at date (epoch ms). */
@Keep
data class MinutelyShowerImages(var images: List<ImagesBean>? = null) : Serializable {
    @Keep
    data class ImagesBean(
        var url: String? = null,
        var lat1: Double = 0.0,
        var lng1: Double = 0.0,
        var lat2: Double = 0.0,
        var lng2: Double = 0.0,
        var date: Long = 0,
    ) : Serializable
}

/** One time step of the weather map: image URLs of humidity (rhu), temperature (tem) and wind (wns). */
@Keep
data class MapImageEntity(
    var time: String? = null,
    var rhu: String? = null,
    var tem: String? = null,
    var wns: String? = null,
) : Serializable

/** Minute rain of a place (the minutes_rain JSON): location is [lat, lng]. */
@Keep
data class WaterEntity(
    var description: String? = null,
    var location: DoubleArray? = null,
    var images: List<MinutelyShowerImages.ImagesBean>? = null,
    var isCode: Boolean = false,
) : Serializable

/** The city a weather map page shows. */
@Keep
data class WeatherCityParamModel(
    var areaCode: String? = null,
    var cityName: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var isLocationCity: Boolean = false,
) : Serializable
