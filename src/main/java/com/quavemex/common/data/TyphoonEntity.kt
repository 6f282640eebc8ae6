package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/** Typhoon answer; typhoon is a JSON list of TyphoonBean in a string. */
@Keep
data class TyphoonEntity(var typhoon: String? = null) : Serializable

/** One typhoon: its track so far (points), forecast track, location [lat, lng] and expected landfall time. */
@Keep
data class TyphoonBean(
    var name: String = "",
    var strong: String = "",
    var power: String = "",
    var location: Array<Double> = arrayOf(),
    var points: MutableList<Points> = mutableListOf(),
    var forecast: MutableList<ForecastItem> = mutableListOf(),
    var land_time: String = "",
) : Serializable

@Keep
data class Points(
    var lat: String = "",
    var lng: String = "",
    var time: String = "",
    var power: String = "",
    var strong: String = "",
    var movedirection: String = "",
    var radius7: String = "",
    var radius10: String = "",
    var radius12: String = "",
) : Serializable

@Keep
data class ForecastItem(
    var lat: String = "",
    var lng: String = "",
    var time: String = "",
    var power: String = "",
    var strong: String = "",
) : Serializable
