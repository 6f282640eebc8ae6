/*
 * Backs the city screens. It loads city categories and search results, adds, deletes and
 * re-defaults followed cities through the inherited repository, and fills in their current and
 * daily temperatures. Database work runs on the IO dispatcher inside viewModelScope tasks. Results
 * reach the UI either through the MediatorLiveData fields or through the callback blocks passed
 * in, which run after the IO step returns. The followed-city path starts in loadAttentionCityList,
 * which builds one area-code map and hands it to two weather loads; each load mutates the shared
 * entities in that map, writes the whole list back to storage and republishes attentionCityList.
 */
package com.quavemex.module.weather.city.vm

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.R
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.AttentionCityWeatherEntity
import com.quavemex.common.data.AttentionCityWeatherListEntity
import com.quavemex.common.data.CitiesWeatherEntity
import com.quavemex.common.data.CityCategoryData
import com.quavemex.common.data.CityCategoryEntity
import com.quavemex.common.data.CityEntity
import com.quavemex.common.data.SearchCityEntity
import com.quavemex.module.weather.home.vm.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import unnamed.AdSdkManager
import unnamed.AdViewEvent
import unnamed.Dispatchers2
import unnamed.JsonUtils
import unnamed.Logger2
import unnamed.Resource
import unnamed.ResponseDecoder
import unnamed.WeatherKeyValueStore
import unnamed.launchTask
import unnamed.sortAttentionCities
import unnamed.withContextTask

class CityViewModel : BaseViewModel() {
    /**
     * Category headers and their recommended cities flattened into one list, published by
     * loadCityData as a success or error Resource.
     */
    val cityList: MediatorLiveData<Resource<List<CityCategoryData?>?>?> =
        MediatorLiveData<Resource<List<CityCategoryData?>?>?>()

    /**
     * Decoded search results from loadSearchCity; every failure path publishes an error Resource
     * carrying the response code and message.
     */
    val searchCityList: MediatorLiveData<Resource<List<SearchCityEntity?>>> =
        MediatorLiveData<Resource<List<SearchCityEntity?>>>()

    /**
     * Followed cities, published once from the cache and again by each weather load when its
     * answer arrives.
     */
    val attentionCityList: MediatorLiveData<Resource<List<AttentionCityEntity?>>> =
        MediatorLiveData<Resource<List<AttentionCityEntity?>>>()

    /**
     * Raw cached followed cities set by queryAll, with no Resource wrapper and no weather fields
     * filled in.
     */
    val source: MediatorLiveData<List<AttentionCityEntity>> =
        MediatorLiveData<List<AttentionCityEntity>>()

    /**
     * The cache is read on the IO dispatcher and only the result comes back for setValue, so this
     * LiveData is never written from the IO block.
     */
    fun queryAll() {
        viewModelScope.launchTask {
            val list = withContextTask(Dispatchers2.io()) {
                repository.getCachedAttentionCities()
            }
            source.setValue(list)
        }
    }


    fun insertSearchCity(entity: SearchCityEntity, block: () -> Unit) {
        // A null area code is stored as an empty string, and cityType is converted to text;
        // isAttention is 1 for every city added here.
        val attentionCityEntity = AttentionCityEntity(
            areaCode = entity.areaCode ?: "",
            areaName = entity.areaName,
            cityType = entity.cityType.toString(),
            parentAreaCode = entity.areaCodeParent,
            isAttention = 1
        )
        viewModelScope.launchTask {
            // The default check and the save happen in the same IO step. For example, with an
            // empty database the new city gets isDefault 1; with one or more cities already
            // present it gets 0.
            val success = withContextTask<Boolean>(Dispatchers2.io()) {
                val existing = repository.getAttentionCitiesFromDb()
                // the first attention city becomes the default one
                attentionCityEntity.isDefault = if (existing.isEmpty()) 1 else 0
                repository.saveAttentionCity(attentionCityEntity, false)
                true
            }
            // success is the block's own result, so block runs once the save has returned.
            if (success) {
                block()
            }
        }
    }

    fun queryLocationCityName(block: (String?) -> Unit) {
        // block is wrapped in LocationNameCallback and handed to the repository's attention-city
        // subscription, so when and how often it runs depends on that subscription.
        repository.subscribeAttentionCities(LocationNameCallback(block))
    }

    /**
     * Same flow as insertSearchCity, but it starts from a CityEntity: its name becomes areaName
     * and cityType is passed through unchanged.
     */
    fun insetCity(cityEntity: CityEntity, block: () -> Unit) {
        val attentionCityEntity = AttentionCityEntity(
            areaCode = cityEntity.areaCode ?: "",
            areaName = cityEntity.name,
            cityType = cityEntity.cityType,
            parentAreaCode = cityEntity.parentAreaCode,
            isAttention = 1
        )
        viewModelScope.launchTask {
            val success = withContextTask<Boolean>(Dispatchers2.io()) {
                val existing = repository.getAttentionCitiesFromDb()
                // the first attention city becomes the default one
                attentionCityEntity.isDefault = if (existing.isEmpty()) 1 else 0
                repository.saveAttentionCity(attentionCityEntity, false)
                true
            }
            if (success) {
                block()
            }
        }
    }


    fun loadCityData() {
        // On success with non-null data, builds one flat list in which each category adds a header
        // item (true, no city), followed by one item (false, with city) per recommended city. A
        // success with null data publishes nothing, and any other response publishes an error
        // Resource.
        repository.getCityCategories().observeForever { gBaseResponseResponse ->
            when {
                gBaseResponseResponse.isSuccess() -> {
                    val tempList =
                        gBaseResponseResponse.data as ArrayList<CityCategoryEntity>?
                    val data: MutableList<CityCategoryData?> =
                        ArrayList<CityCategoryData?>()
                    if (tempList != null) {
                        val attentionCityCodes: MutableList<String?> = ArrayList()
                        // This observer shares data and attentionCityCodes with the loop below.
                        // Each time the followed cities change, it rebuilds the codes, re-marks
                        // isAttention on every city item already in data and republishes. If it
                        // fires before the loop runs, it only fills the codes that the loop then
                        // uses.
                        repository.observeAttentionCities().observeForever { list ->
                            attentionCityCodes.clear()
                            list?.forEach { cityEntity ->
                                cityEntity?.let {
                                    attentionCityCodes.add(it.areaCode)
                                }
                            }
                            data.forEach { cityCategoryData ->
                                cityCategoryData?.cityEntity?.let { cityEntity ->
                                    cityEntity.isAttention = attentionCityCodes.contains(cityEntity.areaCode)
                                }
                            }
                            cityList.value = Resource.Companion.success(data)
                        }
                        // Example: two categories holding 3 and 2 recommended cities give 2
                        // headers plus 5 city items, so 7 entries in data.
                        tempList.forEach { cityCategoryEntity ->
                            val imgRes =
                                if (cityCategoryEntity.tag == "热门城市") {
                                R.drawable.weather_city_search_icon_city_category_hot_city
                            } else {
                                R.drawable.weather_city_search_icon_city_category_hot_foreign
                            }
                            data.add(CityCategoryData(true, cityCategoryEntity.tag, imgRes, null))
                            cityCategoryEntity.recommendCityList?.forEach { cityEntity ->
                                cityEntity.isAttention =
                                    attentionCityCodes.contains(cityEntity.areaCode)
                                data.add(
                                    CityCategoryData(
                                        false,
                                        cityCategoryEntity.tag,
                                        imgRes,
                                        cityEntity
                                    )
                                )
                            }
                        }
                        cityList.value = Resource.Companion.success(data)
                    }
                }

                else -> {
                    cityList.value =
                        Resource.Companion.error(gBaseResponseResponse.code, gBaseResponseResponse.message)
                }
            }
        }
    }

    fun loadSearchCity(keywords: String) {
        repository.getCityCode(keywords)
            .observeForever { searchBaseResponseResponse ->
                Logger2.e("ztx", "=====>" + searchBaseResponseResponse.code)
                when {
                    searchBaseResponseResponse.isSuccess() -> {
                        if (searchBaseResponseResponse.data == null) {
                            searchCityList.value = Resource.Companion.error(
                                searchBaseResponseResponse.code,
                                searchBaseResponseResponse.message
                            )
                            // Leaves only this observer call, after the error has been published.
                            return@observeForever
                        }
                        try {
                            val cityData = searchBaseResponseResponse.data
                            cityData?.let { city ->
                                if (!TextUtils.isEmpty(city)) {
                                    val decodeBaseResponseBody: String? =
                                        ResponseDecoder.decode(city)
                                    val searchCityType =
                                        object : TypeToken<List<SearchCityEntity?>?>() {}.type
                                    searchCityList.value = Resource.Companion.success(
                                        Gson().fromJson<List<SearchCityEntity?>?>(
                                            decodeBaseResponseBody, searchCityType
                                        )
                                    )
                                } else {
                                    searchCityList.value = Resource.Companion.error(
                                        searchBaseResponseResponse.code,
                                        searchBaseResponseResponse.message
                                    )
                                }
                            }

                        } catch (e: JsonParseException) {
                            searchCityList.value = Resource.Companion.error(
                                searchBaseResponseResponse.code,
                                searchBaseResponseResponse.message
                            )
                        }
                    }
                    else -> {
                        searchCityList.value = Resource.Companion.error(
                            searchBaseResponseResponse.code,
                            searchBaseResponseResponse.message
                        )
                    }
                }
            }
    }

    /**
     * Ad events come from ad SDK callbacks and are set with postValue, which LiveData accepts from
     * any thread.
     */
    val adInfo: MediatorLiveData<AdViewEvent?> =
        MediatorLiveData()

    /**
     * Each loaded or closed ad posts its view tagged "adLoad" or "adClose"; a callback with a null
     * model posts nothing. The super calls run first in both overrides.
     */
    fun loadAd(adPosition: String) {
        AdSdkManager.loadAd(
            adPosition,
            object : AbsAdBusinessCallback() {
                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    if (adInfoModel != null) {
                        adInfo.postValue(AdViewEvent(adInfoModel.view, "adLoad"))
                    }
                }

                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                    if (adInfoModel != null) {
                        adInfo.postValue(AdViewEvent(adInfoModel.view, "adClose"))
                    }
                }
            }
        )
    }

    fun loadAttentionCityList() {
        viewModelScope.launchTask {
            val cachedAttentionCities = withContextTask(Dispatchers2.io()) {
                repository.getCachedAttentionCities().toMutableList()
            }
            // Sorting happens before the map is built, so every list later rebuilt from the map's
            // entries keeps this sorted order.
            sortAttentionCities(cachedAttentionCities)
            val areaCodes: MutableList<String?> = ArrayList()
            val todayWeatherAreaCodes = StringBuilder()
            // A LinkedHashMap keeps insertion order. A repeated area code keeps the position of
            // its first insertion but holds the later entity, while areaCodes lists the code
            // twice.
            val cityCodeToCityMap: MutableMap<String, AttentionCityEntity>? =
                LinkedHashMap()


            cachedAttentionCities.forEach { cityEntity ->
                cityEntity?.let {
                    areaCodes.add(it.areaCode)
                    todayWeatherAreaCodes.append(it.areaCode)
                    todayWeatherAreaCodes.append(",")
                    cityCodeToCityMap?.set(it.areaCode, it)
                }

            }
            loadCitiesWeather(areaCodes, cityCodeToCityMap)
            // The trailing comma is cut off. For example, codes A and B give "A,B," with length 4,
            // and substring(0, 3) gives "A,B". The call is skipped when no city was added.
            if (todayWeatherAreaCodes.isNotEmpty()) {
                loadTodayWeather(
                    todayWeatherAreaCodes.toString()
                        .substring(0, todayWeatherAreaCodes.length - 1),
                    cityCodeToCityMap
                )
            }
            // Publishes the sorted cached list as it stands; the two weather loads publish their
            // own updated lists when they answer.
            attentionCityList.setValue(Resource.Companion.success(cachedAttentionCities))
        }
    }

    private fun loadCitiesWeather(
        areaCodes: MutableList<String?>,
        cityCodeToCityMap: MutableMap<String, AttentionCityEntity>?
    ) {
        // Each weather entry is matched to a followed city by area code, and entries with unknown
        // codes are skipped. The map's entities are then collected in order, saved and published.
        // A failed response changes nothing.
        repository.getCitiesWeather(areaCodes).observeForever { citiesWeatherResp ->
            when {
                citiesWeatherResp.isSuccess() -> {
                    val citiesWeatherBeanList =
                        citiesWeatherResp.data as List<CitiesWeatherEntity?>?
                    citiesWeatherBeanList?.forEach { cityWeatherBean ->
                        val cityEntity: AttentionCityEntity? = cityCodeToCityMap?.get(cityWeatherBean?.areaCode)
                        cityEntity?.skycon = cityWeatherBean?.skycon
                        // toInt() drops the fraction, e.g. 23.7 becomes "23". A missing temp is
                        // shown as "--", as for min and max.
                        cityEntity?.avgTemp = cityWeatherBean?.temp?.toInt()?.toString() ?: "--"
                    }
                    val list: MutableList<AttentionCityEntity> = ArrayList<AttentionCityEntity>()
                    cityCodeToCityMap?.entries?.forEach { entry ->
                        list.add(entry.value)
                    }
                    // The save runs in its own task and is not awaited, so the publish below does
                    // not wait for storage.
                    this.viewModelScope.launchTask(Dispatchers2.io()) {
                        repository.replaceAttentionCities(list)
                    }
                    attentionCityList.setValue(Resource.Companion.success(list))
                }

                else -> {}
            }
        }
    }

    private fun loadTodayWeather(
        todayWeatherAreaCodes: String?,
        cityCodeToCityMap: MutableMap<String, AttentionCityEntity>?
    ) {
        // The response holds todayWeather as a JSON string, which is parsed into a list; each item
        // with a known area code gets min and max truncated, so 18.9 becomes "18" and a missing
        // value becomes "--". A null body or failed response changes nothing.
        repository.getAttentionCityWeather(todayWeatherAreaCodes)
            .observeForever { todayWeatherResp ->
                if (todayWeatherResp.isSuccess()) {
                    val weatherBean = todayWeatherResp.data as AttentionCityWeatherEntity?
                    if (weatherBean != null) {
                        val todayWeatherList = object : TypeToken<List<AttentionCityWeatherListEntity>>() {}.type
                        val attentionCityWeatherListEntity = JsonUtils.fromJson<List<AttentionCityWeatherListEntity>?>(weatherBean.todayWeather, todayWeatherList)
                        attentionCityWeatherListEntity?.forEach { weatherListItemBean ->
                            val cityEntity = cityCodeToCityMap?.get(weatherListItemBean.areaCode)
                            cityEntity?.let {
                                it.minTemp = weatherListItemBean.temperature?.min?.toInt()?.toString() ?: "--"
                                it.maxTemp = weatherListItemBean.temperature?.max?.toInt()?.toString() ?: "--"
                            }

                        }
                        // Rebuilt from the shared map, so the list also carries the skycon and
                        // avgTemp set by loadCitiesWeather if that answer has already arrived.
                        val list: MutableList<AttentionCityEntity> = ArrayList()
                        cityCodeToCityMap?.entries?.forEach { entry ->
                            list.add(entry.value)
                        }
                        viewModelScope.launchTask(Dispatchers2.io()) {
                            repository.replaceAttentionCities(list)
                        }
                        attentionCityList.value = Resource.Companion.success(list)
                    }
                }
            }
    }

    /**
     * Reports true to block when the cache holds no followed cities.
     */
    fun finish(block: (Boolean) -> Unit) {
        viewModelScope.launchTask {
            val list = withContextTask(Dispatchers2.io()) {
                repository.getCachedAttentionCities()
            }
            block(list.isEmpty())
        }
    }

    /**
     * Reports the number of cached followed cities to block, after the read on IO.
     */
    fun getCityNumber(block: (Int) -> Unit) {
        viewModelScope.launchTask {
            val cityNumber = withContextTask(Dispatchers2.io()) {
                repository.getCachedAttentionCities().size
            }
            block(cityNumber)
        }
    }

    fun queryCityByAreaCode(areaCode: String?, block: (Boolean) -> Unit) {
        viewModelScope.launchTask {
            val cityList = withContextTask<MutableList<AttentionCityEntity>>(Dispatchers2.io()) {
                // A null areaCode is queried as an empty string; block gets true when at least one
                // followed city matches.
                repository.getAttentionCitiesByArea(areaCode ?: "")
            }
            block(cityList.isNotEmpty())
        }
    }

    /**
     * Takes a city off the followed list: it stays in the database marked isDelete = 1. When it
     * was the default, the first remaining city becomes the default (as set automatically);
     * deleting the location city keeps the app from adding it back by locating.
     */
    fun deleteCity(city: AttentionCityEntity, block: () -> Unit) {
        viewModelScope.launchTask {
            withContextTask(Dispatchers2.io()) {
                // The city is marked and saved before the rest is read, and the removeAll below
                // drops it by area code whether or not the cache still returns it.
                city.isDelete = 1
                repository.saveAttentionCity(city, false)
                if (city.isDefaultCity) {
                    val rest = repository.getCachedAttentionCities().toMutableList()
                    rest.removeAll { it.areaCode == city.areaCode }
                    // The same ordering as the displayed list, so the new default is the first
                    // city the user sees.
                    sortAttentionCities(rest)
                    rest.firstOrNull()?.let {
                        it.isDefault = 1
                        it.defaultFrom = 0
                        repository.saveAttentionCity(it, false)
                    }
                }
                if (city.isLocationCity) {
                    // The flag is stored in the key-value store for readers outside this class.
                    WeatherKeyValueStore.putBoolean("delLocationCity", true)
                }
            }
            // Runs only after every save in the IO block has returned.
            block()
        }
    }

    /**
     * Makes city the default one in place of the current default; defaultFrom 1 marks a default
     * that was not set automatically, so locating does not take it over.
     */
    fun setDefaultCity(city: AttentionCityEntity, block: () -> Unit) {
        viewModelScope.launchTask {
            withContextTask(Dispatchers2.io()) {
                // Clears every other default, so only the chosen city stays default. For example,
                // with A as default and B chosen, A is saved with isDefault 0 and B with isDefault
                // 1 and defaultFrom 1. The chosen city is skipped here and saved last.
                repository.getCachedAttentionCities().forEach {
                    if (it.isDefaultCity && it.areaCode != city.areaCode) {
                        it.isDefault = 0
                        repository.saveAttentionCity(it, false)
                    }
                }
                city.isDefault = 1
                city.defaultFrom = 1
                repository.saveAttentionCity(city, false)
            }
            block()
        }
    }

}
