/*
 * Holds the state for the typhoon, radar, minute-rain and alert views, plus whether an area code
 * is among the followed cities. Each load method asks WeatherRepositoryFacade for a response
 * LiveData and attaches a permanent observer to it. On success the observer decodes the JSON
 * string fields and pushes Resource.success into the matching MediatorLiveData, which the UI
 * observes; on failure it pushes Resource.error instead. observeForever must be called on the main
 * thread, so the load methods must be called from it too. Only loadIsLocationCity reads the local
 * database, and it does so on AppExecutors.serialExecutor.
 */
package com.quavemex.module.weather.earlywarn.vm

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.quavemex.common.data.AlertEntity
import com.quavemex.common.data.GraphicEntity
import com.quavemex.common.data.HomeWeatherEntity
import com.quavemex.common.data.MapImageEntity
import com.quavemex.common.data.MinutelyShowerImages
import com.quavemex.common.data.TyphoonBean
import com.quavemex.common.data.TyphoonEntity
import com.quavemex.common.data.WaterEntity
import com.quavemex.common.data.WeatherCombinationBean
import com.quavemex.common.data.lat
import com.quavemex.common.data.lon
import com.quavemex.common.db.WeatherDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse
import unnamed.AppContextHolder
import unnamed.AppExecutors
import unnamed.AppLogger
import unnamed.JsonUtils
import unnamed.Resource
import unnamed.StringUtils
import unnamed.WeatherRepositoryFacade

@Suppress("STATEMENT_NEVER_USED", "unused", "unused")
class TyphoonModel : ViewModel() {

    companion object {
        /**
         * Default values for the keys argument of the load methods below; each one names the
         * response field or fields that its method later decodes.
         */
        const val REQUEST_WEATHER_GROUP_KEYS = "typhoon"//台风字段
        /**
         * Comma-separated, so one request fills both entityData and mapImageEntityData.
         */
        const val REQUEST_WEATHER_GRAPHIC_KEYS = "weather_map,minutes_img"//气象雷达图字段
        const val REQUEST_WEATHER_GRAIN_KEYS = "minutes_rain"//分钟降水字段
        const val REQUEST_WEATHER_ALERT_KEYS = "alert"//气象预警
    }

    /**
     * Built on the first load call, not when the model is created.
     */
    private val repository: WeatherRepositoryFacade by lazy { WeatherRepositoryFacade() }

    /**
     * 台风数据
     */
    val typhoonData = MediatorLiveData<Resource<ArrayList<TyphoonBean>>>()

    /**
     * 气象雷达图
     */
    val entityData = MediatorLiveData<Resource<MinutelyShowerImages>>()

    /**
     * map
     */
    val mapImageEntityData = MediatorLiveData<Resource<List<MapImageEntity>>>()

    /**
     * 分钟降水
     */
    val waterData = MediatorLiveData<Resource<WaterEntity>>()

    /**
     * 气象预警
     */
    val alertData = MediatorLiveData<Resource<List<AlertEntity>>>()


    /**
     * 城市是否在关注城市列表中
     */
    val isLocationCity = MediatorLiveData<Boolean>()

    /**
     * 加载气象雷达图
     */
    fun loadGraphicShowerImages(
        areaCode: String,
        isGps: Int = 1,
        keys: String = REQUEST_WEATHER_GRAPHIC_KEYS
    ) {

        // Uses the package-level lon and lat rather than coordinates from the caller; only
        // loadWaterForM takes its own.
        repository.getWeatherGraphic(areaCode, lon, lat, isGps, keys)
            .observeForever { item: ApiResponse<GraphicEntity> ->
                if (item.isSuccess) {
                    //气象雷达图
                    val graphicEntity = item.data
                    val minutesImage = StringUtils.asString(graphicEntity.minutes_img)
                    Log.e("zqq", "isSuccessful---======$minutesImage")
                    // minutes_img arrives as a JSON string. Gson returns null for a null input, so
                    // images may be null here and is still published as a success.
                    val images = Gson().fromJson<MinutelyShowerImages>(
                        minutesImage,
                        MinutelyShowerImages::class.java
                    )
                    Log.e("zqq", "images---======${images?.images}")
                    entityData.value = Resource.success(images)
                    //地图图片
                    val weatherMap = StringUtils.asString(graphicEntity.weather_map)
                    // weather_map holds a JSON array; the TypeToken keeps the element type, so
                    // Gson builds MapImageEntity objects rather than plain maps.
                    val mapList = Gson().fromJson<List<MapImageEntity>>(
                        weatherMap,
                        object : TypeToken<List<MapImageEntity>>() {}.type
                    )
                    mapImageEntityData.value = Resource.success(mapList)
                } else {
                    AppLogger.e("ztx", "请求失败：${item.message}")
                    // On failure only entityData receives the error; mapImageEntityData keeps
                    // whatever it last held.
                    entityData.value =
                        Resource.error(item.code, item.message)
                }
            }
    }

    fun loadTyphoon(
        areaCode: String,
        isGps: Int = 1,
        keys: String = REQUEST_WEATHER_GROUP_KEYS
    ) {
        // Same flow as the radar load: success decodes the typhoon JSON string into a list, and
        // failure forwards the response code and message.
        repository.getTyphoonInfo(areaCode, lon, lat, isGps, keys).observeForever { item: ApiResponse<TyphoonEntity> ->
            if (item.isSuccess){
                val response = item.data
                val json = StringUtils.asString(response.typhoon)
                // The anonymous TypeToken subclass carries ArrayList<TyphoonBean> past type
                // erasure to JsonUtils.
                val beans = JsonUtils.fromJson<ArrayList<TyphoonBean>>(json, object : TypeToken<ArrayList<TyphoonBean>>() {}.type)
                typhoonData.value = Resource.success(beans)
            }else{
                AppLogger.e("ztx", "请求失败：${item.message}")
                typhoonData.value = Resource.error(item.code, item.message)
            }

        }
    }

    fun loadWarn(areaCode: String, keys: String = REQUEST_WEATHER_ALERT_KEYS) {
        repository.getWeatherCombination(areaCode, keys)
            .observeForever { item: ApiResponse<WeatherCombinationBean> ->
                if (item.isSuccess) {
                    val response = item.data
                    // alert is already a typed list on WeatherCombinationBean, so no JSON decoding
                    // is needed.
                    alertData.value = Resource.success(response.alert)
                } else {
                    AppLogger.e("ztx", "请求失败：${item.message}")
                    alertData.value = Resource.error(item.code, item.message)
                }
            }
    }

    /**
     * 加载分钟降水
     */
    fun loadWaterForM(
        areaCode: String,
        isGps: Int = 1,
        longitude: String,
        latitude: String,
        keys: String = REQUEST_WEATHER_GRAIN_KEYS
    ) {
        // Unlike the other loads, the caller supplies the longitude and latitude strings.
        repository.getHomeWeatherFresh(areaCode, longitude, latitude, isGps, keys)
            .observeForever { item: ApiResponse<HomeWeatherEntity> ->
                if (item.isSuccess) {
                    //分钟降水
                    val rain = StringUtils.asString(item.data.minutes_rain)
                    // A successful response without a minutes_rain string is still reported as an
                    // error, reusing the response's code and message.
                    val entity = if (null != rain) {
                        val waterEntity = JsonUtils.fromJson(rain, WaterEntity::class.java)
                        // isCode records whether an area code was given: "abc" yields true and an
                        // empty string yields false. When parsing returns null, ?. skips this line
                        // and null is published as a success.
                        waterEntity?.isCode = !TextUtils.isEmpty(areaCode)
                        Resource.success(waterEntity)
                    } else {
                        Resource.error(item.code, item.message)
                    }
                    waterData.value = entity
                } else {
                    AppLogger.e("ztx", "请求失败：${item.message}")
                    waterData.value = Resource.error(item.code, item.message)
                }
            }
    }

    /**
     * 查询城市是否在关注城市列表中
     */
    fun loadIsLocationCity(code: String) {
        // The database read runs on the serial executor, so the result is published with
        // postValue, which may be called from any thread.
        AppExecutors.serialExecutor.execute {
            var isLocation = false
            val context = AppContextHolder.context

            // Linear scan over the followed cities. Null entries are skipped, matching is exact
            // string equality on areaCode, and the loop stops at the first hit. An empty list
            // leaves the answer false.
            val weatherEntities = WeatherDatabase.getInstance(context).weatherDao().allAttentionCities
            for (entity in weatherEntities) {
                if (entity != null && entity.areaCode == code) {
                    isLocation = true
                    break;
                }
            }
            isLocationCity.postValue(isLocation)
        }
    }
}
