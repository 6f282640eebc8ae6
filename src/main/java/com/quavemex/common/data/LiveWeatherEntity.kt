package com.quavemex.common.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Real-time page data: real-time weather, the 45 days, current air and life indices. */
@Keep
data class LiveWeatherEntity(
    var realTime: RealWeatherEntity? = null,
    @SerializedName("d45_weather") var d45Weather: List<D45WeatherX>? = null,
    var real_aqi: RealAqi? = null,
    var living_list: ArrayList<LifeIndexEntity>? = null,
) : Serializable
