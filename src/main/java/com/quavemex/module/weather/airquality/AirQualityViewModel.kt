/*
 * Builds the air-quality rows for the current city. loadAir first marks the air resource as
 * loading and then asks WeatherRepositoryFacade for the keyed sections. On success it turns the
 * Air response into six row objects in a fixed order, and otherwise it passes on the error code
 * and message. The resource reloads each time it gains an active observer, and onResume reloads
 * when CurrentCity.areaCode differs from the remembered code.
 */
package com.quavemex.module.weather.airquality

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavemex.common.data.Air
import com.quavemex.common.data.CurrentCity
import unnamed.AdAirVO
import unnamed.AqiContract
import unnamed.AqiStationVO
import unnamed.DayAqiVO
import unnamed.AirHealthVO
import unnamed.H24WeatherVO
import unnamed.RealAqiVO
import unnamed.Resource
import unnamed.WeatherRepositoryFacade

/**
 * 空气质量定义
 */
class AirQualityViewModel : ViewModel() {

    private val repository = WeatherRepositoryFacade()

    /**
     * This is a comma-separated list of section names sent with the request, and the names match
     * the Air fields unwrapped with !! below.
     */
    private val keys =
        "real_aqi,day_aqi,aqi_station,health_living,h24_weather"

    private var areaCode = ""

    //空气质量定义
    val air = object : MediatorLiveData<Resource<ArrayList<AqiContract>>>() {
        override fun onActive() {
            super.onActive()
            loadAir()
        }
    }

    init {
        // Records the city at creation time so that onResume can detect a later switch.
        areaCode = CurrentCity.areaCode
    }

    //空气质量界面
    fun loadAir() {
        air.value = Resource.loading()
        //加载空气质量
        repository.getAirQuality(
            CurrentCity.areaCode,
            CurrentCity.longitude,
            CurrentCity.latitude,
            if (CurrentCity.isLocationCity) 1 else 0,
            keys
        ).observeForever {
            if (it.isSuccess()) {
                // The add order sets the screen order: current AQI, ad, health living, 24 hours,
                // 15 days, stations.
                val list = arrayListOf<AqiContract>().apply {
                    val air = it.data as Air
                    //添加当前AQI数组
                    add(RealAqiVO(air.real_aqi!!))

                    //广告
                    add(AdAirVO("45day_air_healthy"))

                    //健康生活指数
                    add(AirHealthVO(air.health_living!!))

                    //24小时
                    add(H24WeatherVO(air.h24_weather!!).apply {
                        // Inside apply the name air means the local Air, so the response is cast
                        // again here, and a null airAqi becomes 0.0.
                        updateTimeAndAqi((it.data as Air).real_aqi?.airAqi ?: 0.0)
                    })

                    //15天
                    add(DayAqiVO(air.day_aqi!!))

                    //监测站点
                    add(AqiStationVO(air.aqi_station!!))
                }
                air.value = Resource.success(list)
            } else {
                // An error is handed on, so the fragment can end the refresh.
                air.value = Resource.error(it.code, it.message)
            }
        }

    }

    fun onResume() {
        if (areaCode != CurrentCity.areaCode) {
            areaCode = CurrentCity.areaCode
            loadAir()
        }
    }

    class AirQualityViewModelFactory :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory ignores modelClass and builds an AirQualityViewModel for any requested
            // class.
            return AirQualityViewModel() as T
        }
    }
}
