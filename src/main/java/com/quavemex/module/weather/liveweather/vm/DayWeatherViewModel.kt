/*
 * Loads the weather for one saved city and publishes it through LiveData. loadWeather looks up the
 * city by areaCode on the serial executor, then switches to the main executor to request home
 * weather. A success fills homeWeatherEntity and attentionCity; a failure fills only
 * homeWeatherEntity with an error. Set areaCode before calling loadWeather. The getters read the
 * last published value and return null until a successful response has arrived.
 */
package com.quavemex.module.weather.liveweather.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.data.HomeWeatherEntity
import com.quavemex.common.data.HourEntity
import com.quavemex.common.data.LifeIndexEntity
import com.quavemex.common.data.RealWeatherEntity
import com.quavemex.common.db.WeatherDatabase
import unnamed.AppContext
import unnamed.AppExecutors
import unnamed.Resource
import unnamed.WeatherRepositoryFacade

/**
 * 单日天气 ViewModel（基于 [WeatherRepositoryFacade]）。
 */
class DayWeatherViewModel : ViewModel() {

    private val repository: WeatherRepositoryFacade by lazy { WeatherRepositoryFacade() }

    val homeWeatherEntity: MediatorLiveData<Resource<HomeWeatherEntity>> = MediatorLiveData()

    val attentionCity: MediatorLiveData<AttentionCityEntity> = MediatorLiveData()

    var areaCode: String = ""

    fun get24Weather(): ArrayList<HourEntity>? = homeWeatherEntity.value?.data?.h24_weather

    /**
     * Each ?. yields null when data or d45Weather is missing, but an index outside a non-null list
     * throws from List.get instead of returning null.
     */
    fun getD45(d45ItemDataIndex: Int): D45WeatherX? =
        homeWeatherEntity.value?.data?.d45Weather?.get(d45ItemDataIndex)

    fun getLive(): ArrayList<LifeIndexEntity>? = homeWeatherEntity.value?.data?.living_list

    fun getRealTime(): RealWeatherEntity? = homeWeatherEntity.value?.data?.realTime

    fun loadWeather() {
        // The database query runs on the serial executor so it stays off the main thread.
        AppExecutors.serialExecutor.execute {
            val cityList = WeatherDatabase.getInstance(AppContext.getContext())
                .weatherDao()
                .findByAreaCode(areaCode)

            // When no city matches areaCode nothing is published, so observers keep whatever
            // values they already had.
            if (cityList.isEmpty()) {
                return@execute
            }
            val city = cityList[0]!!
            // The main executor is used because assigning LiveData.value and calling
            // observeForever must happen on the main thread.
            AppExecutors.mainExecutor.execute {
                repository.getHomeWeather(
                    areaCode = city.areaCode,
                    longitude = city.longitude ?: "",
                    latitude = city.latitude ?: "",
                    isGps = if (city.isLocationCity) 1 else 0,
                    keys = REQUEST_KEYS
                ).observeForever { response ->
                    if (response.isSuccess) {
                        homeWeatherEntity.value = Resource.success(response.data)
                        // The city is published only after a successful response, so an error
                        // leaves the previous attentionCity in place.
                        attentionCity.value = city
                    } else {
                        homeWeatherEntity.value = Resource.error(
                            errorCode = response.code,
                            message = response.message
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val REQUEST_KEYS = "realTime,d45_weather,h24_weather,living_list"
    }
}
