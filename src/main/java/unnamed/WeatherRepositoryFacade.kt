/*
 * Gives callers one entry point to two repositories. Network requests go to WeatherRepository, and
 * attention-city storage goes to AttentionCityRepository. Most methods pass their arguments on
 * unchanged and return the repository's result. Network results come back as LiveData of
 * ApiResponse and must be observed to be read. Only two methods add logic here: saveAttentionCity
 * can move the update off the calling thread, and loadHomeWeatherCache parses a cached JSON string
 * and turns a missing, empty or unparsable entry into null.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.quavemex.common.data.Air
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.AttentionCityWeatherEntity
import com.quavemex.common.data.CitiesWeatherEntity
import com.quavemex.common.data.CityCategoryEntity
import com.quavemex.common.data.GraphicEntity
import com.quavemex.common.data.HomeWeatherEntity
import com.quavemex.common.data.HourEntity
import com.quavemex.common.data.LiveWeatherEntity
import com.quavemex.common.data.TyphoonEntity
import com.quavemex.common.data.WeatherCombinationBean
import com.quavemex.common.data.WeatherFeedBackReqEntity
import com.quavemex.common.data.WeatherFeedBackRespEntity
import com.google.gson.JsonParseException
import java.util.ArrayList

class WeatherRepositoryFacade {
    /**
     * Each repository is built only on first use. Kotlin's default lazy is synchronized, so only
     * one instance is created even if several threads reach it first at the same time.
     */
    private val remoteRepositoryLazy = lazy { WeatherRepository() }
    private val localRepositoryLazy = lazy { AttentionCityRepository() }
    /**
     * These are getters, not stored values, so each access goes through the lazy holder and
     * creates the repository on that first call.
     */
    private val remoteRepository get() =remoteRepositoryLazy.value
    private val localRepository get() =   localRepositoryLazy.value

    fun getAttentionCitiesFromDb(): List<AttentionCityEntity>
        = localRepository.getOtherCities()

    fun getSortedAttentionCities(): List<AttentionCityEntity>
        = localRepository.getCachedCities()

    fun submitWeatherFeedback(reqEntity: WeatherFeedBackReqEntity): LiveData<ApiResponse<WeatherFeedBackRespEntity>> = remoteRepository.submitWeatherFeedback(reqEntity)

    fun getCityCategories(): LiveData<ApiResponse<ArrayList<CityCategoryEntity>>>
        = remoteRepository.getCityCategories()

    /**
     * With the default isIO true, the update is queued on AppExecutors.serialExecutor and this
     * returns before it has run. Pass false to run updateCity on the calling thread when the
     * change must be stored before the next read.
     */
    fun saveAttentionCity(attentionCityEntity: AttentionCityEntity, isIO: Boolean = true) {
        if (isIO) AppExecutors.serialExecutor.execute { persistAttentionCity(attentionCityEntity) } else persistAttentionCity(attentionCityEntity)
    }

    /**
     * The cache key is the fixed prefix followed by the area code, so area code 101010100 reads
     * homeWeatherCache_101010100. A missing or empty string returns null without any parsing.
     */
    fun loadHomeWeatherCache(areaCode: String): HomeWeatherEntity? {
        val json: String? = CacheStore.getString("homeWeatherCache_" + areaCode)
        if (json == null || json.length == 0) {
            return null
        }
        // Only JsonParseException is caught; it is logged and the method returns null. Any other
        // exception from parsing reaches the caller.
        try {
            return JsonUtils.fromJson(json, HomeWeatherEntity::class.java)
        } catch (e: JsonParseException) {
            AppLogger.e("", "")
        }
        return null
    }

    fun getAttentionCitiesByArea(areaCode: String): MutableList<AttentionCityEntity> = localRepository.getCitiesByArea(areaCode)

    fun getAttentionCityList(): List<AttentionCityEntity> = localRepository.getAttentionCities()

    fun subscribeAttentionCities(callback: (AttentionCityEntity) -> Unit) = localRepository.forEachPositioned(callback)

    fun replaceAttentionCities(list: List<AttentionCityEntity>) = localRepository.insertCities(list)

    fun getCityNameByLocation(longitude: String, latitude: String): LiveData<ApiResponse<String>> = remoteRepository.getCityByLocation(longitude, latitude)

    fun getAirQuality(areaCode: String?, longitude: String?, latitude: String?, isGps: Int, keys: String?): LiveData<ApiResponse<Air>> = remoteRepository.getAirQuality(areaCode, longitude, latitude, isGps, keys)

    fun getCitiesWeather(areaCodes: List<String?>): LiveData<ApiResponse<List<CitiesWeatherEntity>>> = remoteRepository.getCitiesWeather(areaCodes)

    /**
     * Unlike saveAttentionCity, this calls insertCity rather than updateCity, and always on the
     * calling thread.
     */
    fun addAttentionCity(attentionCityEntity: AttentionCityEntity) = localRepository.insertCity(attentionCityEntity)

    private fun persistAttentionCity(attentionCityEntity: AttentionCityEntity) = localRepository.updateCity(attentionCityEntity)

    fun subscribeAttentionUpdates(callback: (AttentionCityEntity) -> Unit) = localRepository.observePositioned(callback)

    fun getWeatherGraphic(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String): LiveData<ApiResponse<GraphicEntity>> = remoteRepository.getGraphic(areaCode, longitude, latitude, isGps, keys)

    /**
     * getHomeWeatherFresh calls a different repository method, getHomeWeatherData, that returns
     * the same entity type.
     */
    fun getHomeWeather(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String): LiveData<ApiResponse<HomeWeatherEntity>> = remoteRepository.getHomeWeather(areaCode, longitude, latitude, isGps, keys)

    fun getHourlyForecast(areaCode: String, timeStamp: String): LiveData<ApiResponse<ArrayList<HourEntity>>> {
        return remoteRepository.getHourlyForecast(areaCode, timeStamp)
    }

    fun getCityCode(cityName: String): LiveData<ApiResponse<String>> {
        return remoteRepository.getCityCode(cityName)
    }

    fun getAttentionCityWeather(areaCode: String?): LiveData<ApiResponse<AttentionCityWeatherEntity>> = remoteRepository.getAttentionCityWeather(areaCode)

    fun getTyphoonInfo(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String): LiveData<ApiResponse<TyphoonEntity>> {
        return remoteRepository.getTyphoon(areaCode, longitude, latitude, isGps, keys)
    }

    fun getWeatherCombination(areaCode: String?, keys: String?): LiveData<ApiResponse<WeatherCombinationBean>> {
        return remoteRepository.getWeatherCombination(areaCode, keys)
    }

    fun getHomeWeatherFresh(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String): LiveData<ApiResponse<HomeWeatherEntity>> = remoteRepository.getHomeWeatherData(areaCode, longitude, latitude, isGps, keys)

    fun getLiveWeather(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String): LiveData<ApiResponse<LiveWeatherEntity>> = remoteRepository.getLiveWeather(areaCode, longitude, latitude, isGps, keys)

    fun getCachedAttentionCities(): List<AttentionCityEntity> = localRepository.getAllCities()

    /**
     * Returns an observable list that the caller watches, whereas getCachedAttentionCities returns
     * one list read at call time.
     */
    fun observeAttentionCities(): LiveData<List<AttentionCityEntity>> = localRepository.observeCities()
}
