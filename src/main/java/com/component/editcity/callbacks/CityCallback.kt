package com.component.editcity.callbacks

import com.quavemex.common.data.CityCategoryEntity
import com.quavemex.common.data.SearchCityEntity

/** What the city search gets from its presenter: the cities found for a text, and the hot cities. */
interface CityCallback {
    fun setSearchCityDatas(searchText: String?, searchCityResponseEntities: MutableList<SearchCityEntity>?)

    fun showHotCityScene(list: MutableList<CityCategoryEntity>?)
}
