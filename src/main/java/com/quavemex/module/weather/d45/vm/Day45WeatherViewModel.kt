/*
 * Holds the LiveData state for the 45-day weather screen and fills it from a home-weather request.
 * loadD45Weather observes the repository's request and routes a success into two separate streams:
 * the 45-day list into weatherList and the temperature trend into futureTrend. A failure goes only
 * to weatherList. saveLastAreaCode re-emits an area code only when the area changes or the stored
 * home refresh time has moved on, so observers can treat lastAreaCodeLiveData as a reload trigger.
 * loadAd forwards ad load and close callbacks into adInfo through postValue, which accepts calls
 * from any thread.
 */
package com.quavemex.module.weather.d45.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.quavemex.common.data.D45FutureTrendVO
import com.quavemex.common.data.D45WeatherVO
import com.quavemex.common.data.lat
import com.quavemex.common.data.lon
import unnamed.AdSdkManager
import unnamed.AdViewEvent
import unnamed.Logger2
import unnamed.Resource
import unnamed.WeatherKeyValueStore
import unnamed.WeatherRepositoryFacade

class Day45WeatherViewModel : ViewModel() {
    /**
     * Created lazily, so no repository exists until the first loadD45Weather call.
     */
    private val repository by lazy { WeatherRepositoryFacade() }

    val weatherList = MediatorLiveData<Resource<D45WeatherVO>>()
    val futureTrend = MediatorLiveData<Resource<D45FutureTrendVO>>()
    val lastAreaCodeLiveData = MediatorLiveData<String>()
    val adInfo = MediatorLiveData<AdViewEvent>()
    /**
     * Holds the home refresh time read at the last emission of lastAreaCodeLiveData, and is null
     * before the first one; saveLastAreaCode compares against it.
     */
    private val lastRefreshTimeStore = MutableLiveData<Long>()

    fun loadD45Weather(
        areaCode: String,
        isGps: Int = 0,
        keys: String = REQUEST_D45_KEYS
    ) {
        // lon and lat are the imported top-level values from common.data, not arguments of this
        // method.
        val request = repository.getHomeWeather(
            areaCode,
            lon,
            lat,
            isGps,
            keys
        )
        // Each call adds its own observer, and every emission of that request runs this block.
        request.observeForever { weatherResponse ->
            if (weatherResponse.isSuccess()) {
                val homeWeather = weatherResponse.getData()
                if (homeWeather != null) {
                    val d45WeatherData = homeWeather?.d45Weather
                    // A null or empty 45-day list leaves weatherList at its previous value, with
                    // no error posted.
                    if (!d45WeatherData.isNullOrEmpty()) {
                        weatherList.value = Resource.success(D45WeatherVO(d45WeatherData))
                    }
                    val tempTrendData = homeWeather?.tempTrendData
                    if (tempTrendData != null) {
                        futureTrend.value =
                            Resource.success(D45FutureTrendVO(tempTrendData, null))
                    }
                }
            } else {
                Logger2.error("ztx", "请求失败：" + weatherResponse.getMessage())
                // Errors reach weatherList only, so futureTrend keeps whatever it last held.
                weatherList.value =
                    Resource.error(weatherResponse.getCode(), weatherResponse.getMessage())
            }
        }
    }

    fun saveLastAreaCode(areaCode: String) {
        val oldAreaCode = lastAreaCodeLiveData.value
        val oldRefreshTime = lastRefreshTimeStore.value
        // With code "A" and a stored time of 100, a second call with "A" is a no-op; once the
        // store holds 200, the same call re-emits "A".
        if (oldAreaCode == areaCode) {
            val refreshTime = WeatherKeyValueStore.getLong("homeRefreshTime", 0L)
            // A null here means no refresh time has been recorded yet, so the code is emitted
            // anyway.
            if (oldRefreshTime == null || oldRefreshTime != refreshTime) {
                Logger2.info("ztx", "刷新45日天气数据")
                lastAreaCodeLiveData.value = areaCode
                lastRefreshTimeStore.value = WeatherKeyValueStore.getLong("homeRefreshTime", 0L)
            }
        } else {
            Logger2.info("ztx", "刷新45日天气数据")
            lastAreaCodeLiveData.value = areaCode
            lastRefreshTimeStore.value = WeatherKeyValueStore.getLong("homeRefreshTime", 0L)
        }
    }

     fun loadAd() {
        AdSdkManager.loadAd(
            "45day_weather_calendar",
            object : AbsAdBusinessCallback() {
                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                    adInfoModel?.let {
                        adInfo.postValue(AdViewEvent(it.view, "adClose"))
                    }
                }

                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    adInfoModel?.let {
                        adInfo.postValue(AdViewEvent(it.view, "adLoad"))
                    }
                }
            })
    }

     companion object {
        /**
         * Default keys, comma-separated, naming the two sections that loadD45Weather reads from
         * the response.
         */
        const val REQUEST_D45_KEYS = "d45_weather,d45_temp_trend"
    }
}
