/*
 * Resolves a device location into an area code and records it as the current positioned city among
 * the followed cities. getAreaCode first saves the raw coordinates, then observes the repository's
 * lookup result. On success it publishes the parsed data to areaCode, and on a background
 * dispatcher it soft-deletes the previous positioned city, decides whether the new one is the
 * default, and saves it. Only after that save do the block, the callback and the current-city
 * holder hear about it. On failure areaCode gets an error and the callback gets the message.
 */
package com.quavemex.module.weather.home.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavemex.common.data.AreaCodeData
import com.quavemex.common.data.AttentionCityEntity
import unnamed.AreaCodeCallback
import unnamed.CurrentCityHolder
import unnamed.Dispatchers2
import unnamed.JsonUtils
import unnamed.LocationInfo
import unnamed.getLocationName
import unnamed.Logger2
import unnamed.Resource
import unnamed.StringUtils
import unnamed.WeatherKeyValueStore
import unnamed.WeatherRepositoryFacade
import unnamed.launchTask
import unnamed.withContextTask

/**
 * @why: 封装基本的业务
 */
open class BaseViewModel : ViewModel() {

    /**
     * Created on first access and shared by every call on this ViewModel, including calls from
     * subclasses.
     */
    val repository by lazy {
        WeatherRepositoryFacade()
    }

    /**
     * Holds the latest lookup result, either the parsed area data or the error code and message.
     */
    val areaCode: MediatorLiveData<Resource<AreaCodeData>> = MediatorLiveData()


    override fun onCleared() {
        super.onCleared()
        Logger2.d("ztx", "onCleared")
    }


    /**
     * @why: 根据提供的经纬度来获取地址信息并添加到城市数据中
     */
    fun getAreaCode(
        location: LocationInfo,
        isSendChangeNotify: Boolean = true,
        callback: AreaCodeCallback? = null,
        block: ((insertCity: AttentionCityEntity) -> Unit)? = null
    ) {
        // The coordinates are stored before the lookup, so they stay stored even if the lookup
        // fails.
        WeatherKeyValueStore.apply {
            putString(
                "key_lon", location.longitude.toString()
            )
            putString(
                "key_lat", location.latitude.toString()
            )
        }
        // Registered with observeForever, so the observer is not bound to any lifecycle owner.
        repository.getCityNameByLocation(
            location.longitude.toString(),
            location.latitude.toString()
        ).observeForever {
            if (it.isSuccess()) {
                // A success with no data ends here silently, and neither areaCode nor the callback
                // is touched.
                val json = it.data ?: return@observeForever
                val areaCodeData = JsonUtils.fromJson<AreaCodeData>(
                    StringUtils.unwrap(
                        json
                    ), AreaCodeData::class.java
                )
                Logger2.d("ztx", "areaCodeData:$areaCodeData")
                areaCode.value = Resource.success(areaCodeData)
                // 插入新的定位数据
                viewModelScope.launchTask {
                    var insertSuccess = false
                    var newLocation: AttentionCityEntity? = null
                    withContextTask(Dispatchers2.io()) {
                        // The first entry of the sorted list is treated as the existing positioned
                        // city.
                        val oldLocationList = repository.getSortedAttentionCities()
                        val oldLocation = oldLocationList.firstOrNull()
                        var hasDefaultCity = 0
                        if (oldLocation != null) {
                            Logger2.d("ztx", "删除原来的定位,old areaCode:${oldLocation.areaCode}")
                            // The old entry is kept with isDelete set to 1 rather than removed.
                            // Its default flag carries over to the replacement.
                            hasDefaultCity = if (oldLocation.isDefaultCity) 1 else 0
                            oldLocation.isDelete = 1
                            repository.addAttentionCity(oldLocation)
                        } else hasDefaultCity = 1
                        //查询默认城市(查询默认城市，发现是被定位替换的默认城市，则更换一下..)
                        if (oldLocation == null || hasDefaultCity == 0) {
                            // Example with no previous positioned city: if the first stored city
                            // has defaultFrom 0, it loses its default flag and the new location
                            // gets isDefault 1. If its defaultFrom is anything else, the new
                            // location gets 0. If no city is stored, the value stays 1.
                            val defaultCity =
                                repository.getAttentionCitiesFromDb().firstOrNull()
                            //如果是定位城市设置的
                            if (defaultCity != null) {
                                Logger2.d("ztx", "default city:${defaultCity.cityName}")
                                if (defaultCity.defaultFrom == 0) {
                                    defaultCity.isDefault = 0
                                    Logger2.d("ztx", "原默认城市是被自动设置的")
                                    repository.saveAttentionCity(defaultCity)
                                    hasDefaultCity = 1
                                } else {
                                    hasDefaultCity = 0
                                }
                            }
                        }
                        Logger2.d("ztx", "isDefault:$hasDefaultCity")
                        // Reuses the old entry's city_id, or 0 when none existed. Setting
                        // defaultFrom to 1 means the defaultFrom 0 branch above will not strip
                        // this entry's default flag on a later call.
                        newLocation = AttentionCityEntity(
                            city_id = oldLocation?.city_id ?: 0,
                            areaCode = areaCodeData.areaCode ?: "",
                            cityName = location.cityName,
                            longitude = location.longitude.toString(),
                            latitude = location.latitude.toString(),
                            parentAreaCode = areaCodeData.parentAreaCode ?: "",
                            isDefault = hasDefaultCity,
                            isPosition = 1,
                            defaultFrom = 1,
                            isDelete = 0,
                            district = location.district,
                            province = location.province,
                            city = location.cityName,
                            locationName = getLocationName(location),
                            street = getLocationName(location),
                            address = location.address
                        )
                        repository.saveAttentionCity(
                            newLocation!!, false
                        )
                        // Clears the delLocationCity flag once a positioned city is stored again.
                        WeatherKeyValueStore.putBoolean("delLocationCity", false)
                        insertSuccess = true
                    }
                    // insertSuccess is set only as the last step of the background block, so these
                    // notifications follow a completed save.
                    if (insertSuccess) {
                        newLocation?.run {
                            block?.invoke(this)
                            callback?.getAreaCodeSuccess(areaCode)
                        }
                        if (isSendChangeNotify) {
                            Logger2.log("notifyFollowCityChanged insertCity")
                            // Skipped when isSendChangeNotify is false, so a caller can store the
                            // location without announcing a city change.
                            CurrentCityHolder.update(areaCodeData.areaCode)
                        }
                    }
                }
            } else {
                // The callback receives an empty string when the result has no message.
                areaCode.value = Resource.error(it.code, it.message)
                callback?.getAreaCodeFail(it.message ?: "")
            }
        }
    }

}
