package com.quavemex.module.weather.city.vm

import com.quavemex.common.data.AttentionCityEntity

/**
 * Given the location city, hands block its place as the search page shows a fresh location:
 * "city locationName", or "-" when the city has neither.
 */
class LocationNameCallback(private val block: (String?) -> Unit) : (AttentionCityEntity) -> Unit {
    override fun invoke(city: AttentionCityEntity) {
        val name = listOfNotNull(city.city, city.locationName).joinToString(" ")
        block(name.ifEmpty { "-" })
    }
}
