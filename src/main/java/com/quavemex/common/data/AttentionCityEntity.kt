package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A followed city as kept in the local database (table attention_city). isPosition 1 marks the location city,
 * isDefault 1 the default city; isDelete 1 marks a row as deleted. The weather fields are filled from the server;
 * weatherInfoYYYYMMDD is the day they are of.
 */
@Keep
data class AttentionCityEntity(
    var city_id: Long = 0,
    var areaCode: String = "",
    var areaName: String? = null,
    var cityName: String? = areaName,
    var city: String? = null,
    var district: String? = null,
    var province: String? = null,
    var street: String? = null,
    var address: String? = null,
    var detailAddress: String? = null,
    var locationName: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var parentAreaCode: String? = null,
    var cityType: String? = null,
    var isAttention: Int = 0,
    var isPosition: Int = 0,
    var isDefault: Int = 0,
    var defaultFrom: Int = 0,
    var isDelete: Int = 0,
    var attentionTime: String? = null,
    var skycon: String? = null,
    var avgTemp: String? = null,
    var minTemp: String? = null,
    var maxTemp: String? = null,
    var weatherInfoYYYYMMDD: String? = null,
    var weatherDate: String? = null,
    var sunRiseTime: String? = null,
    var sunSetTime: String? = null,
) : Serializable, Comparable<AttentionCityEntity> {
    val isLocationCity: Boolean get() = isPosition == 1

    val isDefaultCity: Boolean get() = isDefault == 1

    /** The order of the followed cities: the location city, then the default city, then by the time followed. */
    override fun compareTo(other: AttentionCityEntity): Int =
        compareValuesBy(this, other, { -it.isPosition }, { -it.isDefault }, { it.attentionTime?.toLongOrNull() ?: 0L })
}
