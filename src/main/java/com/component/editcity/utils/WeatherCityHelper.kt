package com.component.editcity.utils

import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.CityEntity
import com.quavemex.common.data.SearchCityEntity
import unnamed.AttentionCityManager

/** A city the user picks, as a followed city; the first city followed becomes the default, as in the app's own search. */
object WeatherCityHelper {
    @JvmStatic
    fun getUserAttentionCityEntity(area: CityEntity): AttentionCityEntity =
        followed(area.areaCode, area.name, area.cityType, area.parentAreaCode)

    @JvmStatic
    fun getUserSearchAttentionCityEntity(city: SearchCityEntity): AttentionCityEntity =
        followed(city.areaCode, city.areaName, city.cityType.toString(), city.areaCodeParent)

    private fun followed(areaCode: String, name: String?, cityType: String?, parentAreaCode: String?) = AttentionCityEntity(
        areaCode = areaCode, areaName = name, cityType = cityType, parentAreaCode = parentAreaCode, isAttention = 1,
        isDefault = if (AttentionCityManager.attentionCityList.isEmpty()) 1 else 0,
    )
}
