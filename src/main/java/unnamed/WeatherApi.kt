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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The weather server (weather domain) and the business server (biz domain: cities, feedback).
 * `keys` names the parts to send, comma-separated (realTime, d45_weather, h24_weather, ...);
 * `isGps` is 1 for the location city, whose coordinates then count instead of its area code.
 */
interface WeatherApi {
    @GET("weather/home")
    fun getHomeWeather(
        @Query("areaCode") areaCode: String, @Query("longitude") longitude: String, @Query("latitude") latitude: String,
        @Query("isGps") isGps: Int, @Query("keys") keys: String,
    ): LiveData<ApiResponse<HomeWeatherEntity>>

    @GET("weather/live")
    fun getLiveWeather(
        @Query("areaCode") areaCode: String, @Query("longitude") longitude: String, @Query("latitude") latitude: String,
        @Query("isGps") isGps: Int, @Query("keys") keys: String,
    ): LiveData<ApiResponse<LiveWeatherEntity>>

    @GET("weather/air")
    fun getAirQuality(
        @Query("areaCode") areaCode: String?, @Query("longitude") longitude: String?, @Query("latitude") latitude: String?,
        @Query("isGps") isGps: Int, @Query("keys") keys: String?,
    ): LiveData<ApiResponse<Air>>

    @GET("weather/cities")
    fun getCitiesWeather(@Query("areaCodes") areaCodes: List<String?>): LiveData<ApiResponse<List<CitiesWeatherEntity>>>

    @GET("weather/graphic")
    fun getGraphic(
        @Query("areaCode") areaCode: String, @Query("longitude") longitude: String, @Query("latitude") latitude: String,
        @Query("isGps") isGps: Int, @Query("keys") keys: String,
    ): LiveData<ApiResponse<GraphicEntity>>

    /** The 24 hours of the day that holds timeStamp (epoch milliseconds). */
    @GET("weather/hourly")
    fun getHourlyForecast(@Query("areaCode") areaCode: String, @Query("timeStamp") timeStamp: String): LiveData<ApiResponse<ArrayList<HourEntity>>>

    @GET("weather/typhoon")
    fun getTyphoon(
        @Query("areaCode") areaCode: String, @Query("longitude") longitude: String, @Query("latitude") latitude: String,
        @Query("isGps") isGps: Int, @Query("keys") keys: String,
    ): LiveData<ApiResponse<TyphoonEntity>>

    @GET("weather/combination")
    fun getWeatherCombination(@Query("areaCode") areaCode: String?, @Query("keys") keys: String?): LiveData<ApiResponse<WeatherCombinationBean>>

    /** The place at the coordinates, as AreaCodeData JSON in a string. */
    @GET("city/location")
    fun getCityByLocation(@Query("longitude") longitude: String, @Query("latitude") latitude: String): LiveData<ApiResponse<String>>

    @GET("city/categories")
    fun getCityCategories(): LiveData<ApiResponse<ArrayList<CityCategoryEntity>>>

    /** Cities whose name holds cityName, as an encoded JSON list of SearchCityEntity (see ResponseDecoder). */
    @GET("city/search")
    fun getCityCode(@Query("cityName") cityName: String): LiveData<ApiResponse<String>>

    /** Today's weather of the cities; areaCode is a comma-separated list. */
    @GET("city/weather")
    fun getAttentionCityWeather(@Query("areaCode") areaCode: String?): LiveData<ApiResponse<AttentionCityWeatherEntity>>

    @POST("feedback/weather")
    fun submitWeatherFeedback(@Body reqEntity: WeatherFeedBackReqEntity): LiveData<ApiResponse<WeatherFeedBackRespEntity>>
}
