package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO
import com.quavemex.common.data.HomeWeatherEntity
import com.weather.module_days.mvp.entity.D45RainTrendTip
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The weather server (weather domain) as the MVP screens ask it, with RxJava calls (see ArmsUtils). */
interface WeatherGroupApi {
    /** The weather groups named in group (e.g. d45_weather); latitude and longitude count for the location city (isPosition 1). */
    @GET("weather/home")
    fun getDayList(
        @Query("areaCode") cityCode: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("isGps") isPosition: Int,
        @Query("keys") group: String?,
    ): Observable<BaseResponse<HomeWeatherEntity>>
}

interface RainTrendApi {
    /** The 45-day trend in words of the city that params name (RequestParamHelper). */
    @GET("weather/trend")
    fun getRainTrend(@Query("keys") keys: String?, @QueryMap params: Map<String, String>): Observable<BaseResponse<D45RainTrendTip>>
}

interface CitiesApi {
    /** The current temperature of each city. */
    @GET("weather/cities")
    fun cities(@Query("areaCodes") areaCodes: List<String>): Observable<BaseResponse<List<CitiesRealTimeWeatherVO>>>
}
