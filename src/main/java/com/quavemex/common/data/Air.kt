/*
 * Air-quality data of a city as a serializable tree. Air gathers the current reading, daily and
 * hourly AQI lists, nearby stations and health advice by key. Each part is nullable, so a missing
 * section stays null. Every type is Serializable, so the tree or any part of it can travel in an
 * intent or Bundle.
 */
package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Air quality of one city: now, 15 days, monitoring stations, health advice by key and 24 hours.
 */
@Keep
data class Air(
    var real_aqi: RealAqi? = null,
    var day_aqi: ArrayList<DayAqi>? = null,
    var aqi_station: AqiStationList? = null,
    var health_living: HashMap<String, HealthLiving>? = null,
    var h24_weather: ArrayList<H24Weather>? = null,
) : Serializable

@Keep
data class RealAqi(
    var airAqi: Double = 0.0,
    var airAqiDetail: String? = null,
    var airPm25: Double = 0.0,
    var airPm10: Double = 0.0,
    var airSo2: Double = 0.0,
    var airNo2: Double = 0.0,
    var airCo: Double = 0.0,
    var airO3: Double = 0.0,
) : Serializable

@Keep
data class DayAqi(var airAqi: Double = 0.0, var date: Long? = null, var week: String? = null) : Serializable

/** Monitoring stations around the city; travels as an intent extra. */
@Keep
data class AqiStationList(var list: ArrayList<AqiStation>? = null) : Serializable

@Keep
data class AqiStation(
    var station: String? = null,
    var aqi: String? = null,
    var distance: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
) : Serializable {
    /**
     * The station's AQI arrives as text: "57" gives 57.0, while null or a non-numeric value such
     * as "n/a" gives 0.0.
     */
    fun aqiDouble(): Double = aqi?.toDoubleOrNull() ?: 0.0
}

@Keep
data class HealthLiving(var name: String? = null, var brief: String? = null, var text: String? = null) : Serializable

@Keep
data class H24Weather(var date: Long? = null, var time: String? = null, var aqi: Double = 0.0) : Serializable
