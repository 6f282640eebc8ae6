/*
 * Fetches live weather for an area code and turns the response into an ordered list of view items,
 * published through liveWeatherList. The coordinates come from the imported top-level lat and lon
 * values rather than from parameters. A successful response yields a detail item, an ad slot, an
 * air-quality item, a second ad slot and, when life indexes exist, a life-index item. A successful
 * response with missing data, a missing realTime or an empty d45 list is reported as error code
 * -10000. A failed response is logged and its own code is forwarded.
 */
package com.quavemex.module.weather.liveweather.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.quavemex.common.data.AdCommonDetialVO
import com.quavemex.common.data.AdCommonVO
import com.quavemex.common.data.LifeIndexVO
import com.quavemex.common.data.RealAqiVO
import com.quavemex.common.data.WeatherDetailVO
import com.quavemex.common.data.WeatherVO
import com.quavemex.common.data.lat
import com.quavemex.common.data.lon
import unnamed.AppLogger
import unnamed.Resource
import unnamed.WeatherRepositoryFacade
import unnamed.DateUtils
import unnamed.WeatherResourceMapper

/**
 * 实况天气 ViewModel（基于 [WeatherRepositoryFacade]）。
 */
class LiveWeatherViewModel : ViewModel() {

    private val repository: WeatherRepositoryFacade by lazy { WeatherRepositoryFacade() }

    val liveWeatherList: MediatorLiveData<Resource<ArrayList<WeatherVO>>> = MediatorLiveData()

    fun loadLiveWeather(areaCode: String, isGps: Int = 0, keys: String = REQUEST_KEYS) {
        repository.getLiveWeather(
            areaCode = areaCode,
            longitude = lon,
            latitude = lat,
            isGps = isGps,
            keys = keys
        ).observeForever { response ->
            if (response.isSuccess) {
                val weatherVOList = ArrayList<WeatherVO>()
                val entity = response.data
                if (entity != null) {
                    // 缺少 realTime 或 d45_weather（或 d45_weather 为空）时按失败处理
                    if (entity.realTime == null || entity.d45Weather == null || entity.d45Weather?.isEmpty() == true) {
                        liveWeatherList.value =
                            Resource.error(-10000, response.message)
                        return@observeForever
                    }

                    // The list order is fixed: index 0 is the detail, 1 the "45day_realtime_info"
                    // ad, 2 the AQI, 3 the "45day_realtime_airquality" ad, and 4 the optional life
                    // index.
                    weatherVOList.add(
                        WeatherDetailVO(
                            realTime = entity.realTime,
                            d45Weather = entity.d45Weather
                        )
                    )
                    weatherVOList.add(AdCommonVO("45day_realtime_info"))
                    weatherVOList.add(RealAqiVO(entity.real_aqi))
                    weatherVOList.add(AdCommonDetialVO("45day_realtime_airquality"))

                    if (entity.living_list != null && entity.living_list?.isNotEmpty() == true) {
                        // enDesc stays "" when no d45 entry falls on today's date.
                        var enDesc = ""
                        // Every entry is scanned, so if several dates match today the last one
                        // decides the temperatures and the description.
                        entity.d45Weather?.forEach {
                            if (DateUtils.isToday(it.date)) {
                                // This writes into realTime in place, and a null min or max
                                // becomes "--". The description then reads like "<sky text> 12~20°
                                // 气压<pressure>Pa", and prints "null" when pressure is missing.
                                entity.realTime?.minTemp = it.temp?.min?.toInt()?.toString() ?: "--"
                                entity.realTime?.maxTemp = it.temp?.max?.toInt()?.toString() ?: "--"

                                val pressure = it.pressure?.pressure
                                enDesc =
                                    "${WeatherResourceMapper.getSkyconText(entity.realTime?.skycon)} ${entity.realTime?.minTemp}~${entity.realTime?.maxTemp}° 气压${pressure}Pa"
                            }
                        }
                        weatherVOList.add(LifeIndexVO(entity.living_list, enDesc))
                    }
                }

                // A successful response with null data is also turned into error -10000.
                if (response.data == null) {
                    liveWeatherList.value = Resource.error(-10000, response.message)
                } else {
                    liveWeatherList.value = Resource.success(
                        data = weatherVOList
                    )
                }
            } else {
                // The server's code and message are forwarded unchanged, unlike the local -10000
                // used above.
                AppLogger.error("LiveWeatherVM", "请求失败：" + response.message)
                liveWeatherList.value =
                    Resource.error(response.code, response.message)
            }
        }
    }

    companion object {
        const val REQUEST_KEYS = "realTime,d45_weather,real_aqi,living_list"
    }
}
