package com.component.editcity.callbacks

import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO
import com.quavemex.common.data.AttentionCityEntity

/** What the city manager gets from its presenter: the followed cities, then their current weather. */
interface CityManagerCallback {
    fun refreshAttentionCitys(attentionCitys: MutableList<AttentionCityEntity>?)

    fun citiesRealTime(list: MutableList<CitiesRealTimeWeatherVO>?)
}
