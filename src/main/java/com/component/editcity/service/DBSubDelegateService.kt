package com.component.editcity.service

import com.quavemex.common.data.AttentionCityEntity
import unnamed.AttentionCityManager
import unnamed.WeatherKeyValueStore

/**
 * The followed cities as the city screens read and change them: the rows of the app's database
 * (AttentionCityManager), sorted location city first, then the default city, then by the time followed.
 */
object DBSubDelegateService {
    private var manualDefault = false

    @JvmStatic
    fun getInstance(): DBSubDelegateService = this

    fun queryAllAttentionCitys(): MutableList<AttentionCityEntity> = AttentionCityManager.attentionCityList.toMutableList()

    fun queryAttentionCityCounts(): Int = AttentionCityManager.attentionCityList.size

    fun getLocationedCity(): AttentionCityEntity? = AttentionCityManager.locationCity

    fun getDefaultedCity(): AttentionCityEntity? = AttentionCityManager.attentionCityList.firstOrNull { it.isDefaultCity }

    fun insertCity(city: AttentionCityEntity) = AttentionCityManager.dao.insert(city)

    fun updateCity(city: AttentionCityEntity?) {
        if (city != null) AttentionCityManager.dao.update(city)
    }

    /**
     * Takes the city off the list as the app's own city manager does: its row stays, marked deleted,
     * and a deleted location city is not added back by locating.
     */
    fun deleteCity(city: AttentionCityEntity): Boolean {
        city.isDelete = 1
        AttentionCityManager.dao.update(city)
        if (city.isLocationCity) WeatherKeyValueStore.putBoolean("delLocationCity", true)
        return AttentionCityManager.getCity(city.areaCode) == null
    }

    fun saveManualSetDefaultCityFlag(manual: Boolean) {
        manualDefault = manual
    }

    /** Moves the default to newCity; one the user picked (defaultFrom 1) is kept when the app locates. */
    fun updateDefaultCity(oldCity: AttentionCityEntity, newCity: AttentionCityEntity) {
        oldCity.isDefault = 0
        newCity.isDefault = 1
        newCity.defaultFrom = if (manualDefault) 1 else 0
        AttentionCityManager.dao.update(oldCity)
        AttentionCityManager.dao.update(newCity)
    }
}
