package com.quavemex.common.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Home weather of one city, as the weather server answers it; each part comes only when its key is asked for.
 */
@Keep
data class HomeWeatherEntity(
    var realTime: RealWeatherEntity? = null,
    var alert: List<AlertEntity>? = null,
    @SerializedName("minutesRain") var minutesRainEntity: MinutesRainEntity? = null,
    var minutes_rain: String? = null,
    var h24_weather: ArrayList<HourEntity>? = null,
    @SerializedName("d45_weather") var d45Weather: List<D45WeatherX>? = null,
    @SerializedName("d45_temp_trend") var tempTrendData: WeatherTempTrendData? = null,
    var d45_rain_trend: List<Double>? = null,
    var living_list: ArrayList<LifeIndexEntity>? = null,
) : Serializable
