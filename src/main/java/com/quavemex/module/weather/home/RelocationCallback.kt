/*
 * Called with a newly located city, it loads that city into the fragment's UI state, then requests
 * weather for it, then tells any attached listener.
 */
package com.quavemex.module.weather.home

import com.quavemex.common.data.AttentionCityEntity

/**
 * 重新定位成功后的回调
 * @param weatherFragment 当前的weatherFragment
 */
class RelocationCallback(val weatherFragment: WeatherFragment) :
    (AttentionCityEntity) -> Unit {

    override fun invoke(city: AttentionCityEntity) {
        weatherFragment.initUIData(city)
        weatherFragment.requestData()
        val listener = weatherFragment.fragmentListener
        listener?.relocationSuccess(city)
    }
}
