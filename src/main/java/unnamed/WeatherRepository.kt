/*
 * Forwards weather and business queries to two WeatherApi services created by Retrofit and returns
 * their LiveData results unchanged. Both services come from the same interface but point at
 * different hosts. Air quality, graphic, home, hourly, live, typhoon and combination data go to
 * the weather host. Location and city-code lookups, city categories, attention-city weather and
 * feedback go to the business host. None of these methods adds caching, retries or error mapping.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.quavemex.common.data.Air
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

class WeatherRepository {
    /**
     * Created on first use, so the weather host is read at that moment; reassigning
     * ApiManager.weatherDomain afterwards does not change this instance.
     */
    private val weatherService: WeatherApi by lazy { ApiManager.createWeatherService(WeatherApi::class.java) }

    /**
     * Uses the same interface as weatherService, so any WeatherApi method compiles on either;
     * which host a call reaches depends only on which property it goes through.
     */
    private val bizService: WeatherApi by lazy { ApiManager.createBizService(WeatherApi::class.java) }
    /**
     * Coordinates are passed as strings, longitude first.
     */
    fun getCityByLocation(longitude: String, latitude: String): LiveData<ApiResponse<String>> = bizService.getCityByLocation(longitude,latitude)

    /**
     * 空气质量
     */
    fun getAirQuality(areaCode: String?, longitude: String?, latitude: String?, isGps: Int, keys: String?): LiveData<ApiResponse<Air>> {
        // Nullable area code, coordinates and keys are passed through without checks, nulls
        // included.
        return weatherService.getAirQuality(areaCode, longitude, latitude, isGps, keys)
    }

    /**
     * 多城市列表
     */
    fun getCitiesWeather(areaCodes: List<String?>): LiveData<ApiResponse<List<CitiesWeatherEntity>>> {
        // Null entries and an empty list are sent exactly as given.
        return weatherService.getCitiesWeather(areaCodes)
    }

    /**
     *  城市分类
     */
    fun getCityCategories(): LiveData<ApiResponse<ArrayList<CityCategoryEntity>>> {
        return bizService.getCityCategories()
    }

    /**
     * 天气分时
     */
    fun getGraphic(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String): LiveData<ApiResponse<GraphicEntity>> {
        return weatherService.getGraphic(areaCode, longitude, latitude, isGps, keys)
    }

    /**
     * 获取首页天气信息
     */
    fun getHomeWeather(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String): LiveData<ApiResponse<HomeWeatherEntity>> {
        return weatherService.getHomeWeather(areaCode, longitude, latitude, isGps, keys)
    }

    /**
     * 小时预报
     */
    fun getHourlyForecast(areaCode: String, timeStamp: String): LiveData<ApiResponse<ArrayList<HourEntity>>> {
        // timeStamp is passed on as a string, with no formatting here.
        return weatherService.getHourlyForecast(areaCode, timeStamp)
    }

    /**
     * 实时天气
     */
    fun getLiveWeather(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String): LiveData<ApiResponse<LiveWeatherEntity>> {
        return weatherService.getLiveWeather(areaCode, longitude, latitude, isGps, keys)
    }

    /**
     * 获取城市代码
     */
    fun getCityCode(cityName: String): LiveData<ApiResponse<String>> {
        // A city name is sent to the business host, and the code comes back as a string inside the
        // response.
        return bizService.getCityCode(cityName)
    }

    fun getAttentionCityWeather(areaCode: String?): LiveData<ApiResponse<AttentionCityWeatherEntity>> {
        return bizService.getAttentionCityWeather(areaCode)
    }

    /**
     * 台风数据
     */
    fun getTyphoon(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String): LiveData<ApiResponse<TyphoonEntity>> {
        return weatherService.getTyphoon(areaCode, longitude, latitude, isGps, keys)
    }

    /**
     * 天气组合数据
     */
    fun getWeatherCombination( areaCode: String?,  keys: String?): LiveData<ApiResponse<WeatherCombinationBean>>{
        return weatherService.getWeatherCombination(areaCode, keys)
    }

    /**
     * Calls the same service method as getHomeWeather with the same arguments, so the two give the
     * same kind of result.
     */
    fun getHomeWeatherData(areaCode: String, longitude: String, latitude: String, isGps: Int, keys: String):  LiveData<ApiResponse<HomeWeatherEntity>>{
        return weatherService.getHomeWeather(areaCode, longitude, latitude, isGps, keys)
    }


    //反馈
    fun submitWeatherFeedback(reqEntity : WeatherFeedBackReqEntity): LiveData<ApiResponse<WeatherFeedBackRespEntity>>{
        // The feedback body goes to the business host, not the weather host.
        return  bizService.submitWeatherFeedback(reqEntity)
    }


}
