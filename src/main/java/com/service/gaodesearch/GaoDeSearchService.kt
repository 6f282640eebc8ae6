package com.service.gaodesearch

import com.quavemex.common.data.AreaCodeData
import unnamed.JsonUtils
import unnamed.StringUtils
import unnamed.WeatherRepositoryFacade

/** The place look-up of the city search: the area code of a point, from the app's location look-up on its server. */
class GaoDeSearchService private constructor() {
    /** callback gets the area code of the point, or null when the server has none. */
    fun requestAreaCode(latitude: String?, longitude: String?, callback: (AreaCodeData?) -> Unit) {
        WeatherRepositoryFacade().getCityNameByLocation(longitude.orEmpty(), latitude.orEmpty()).observeForever { response ->
            val json = response.data
            callback(if (response.isSuccess() && json != null) JsonUtils.fromJson(StringUtils.unwrap(json), AreaCodeData::class.java) else null)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GaoDeSearchService = GaoDeSearchService()
    }
}
