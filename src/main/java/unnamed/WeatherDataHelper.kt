package unnamed

import android.app.Activity
import com.pelvivel.topspeed.weather.main.bean.Days16Bean
import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.data.RealWeatherEntity
import com.quavemex.module.weather.liveweather.DayWeatherActivity

/** Answer of WeatherDataHelper.loadDays: the days to show and the bean they came from. */
interface DaysCallback {
    fun onLoaded(days: ArrayList<D45WeatherX>, bean: Days16Bean)
}

/** Hands fetched or cached weather to the MVP screens. */
object WeatherDataHelper {
    /** The days of bean, in a list of their own that the screen may change. */
    @JvmStatic
    fun loadDays(activity: Activity, bean: Days16Bean, callback: DaysCallback) {
        callback.onLoaded(ArrayList(bean.days.orEmpty()), bean)
    }

    /** The days of a Days16Bean cached as JSON (Days45Cache). */
    @JvmStatic
    fun loadDays(activity: Activity, json: String, callback: DaysCallback) {
        loadDays(activity, JsonUtils.fromJson(json, Days16Bean::class.java), callback)
    }

    /** Opens the day page (DayWeatherActivity) of date, in ms; source names the caller. */
    @JvmStatic
    fun turnToDayInfoPage(activity: Activity, date: String, source: String) {
        DayWeatherActivity.start(activity, date.toLong())
    }

    /** The real-time weather the home page cached for the city, or null. */
    @JvmStatic
    fun loadRealTime(activity: Activity, areaCode: String?): RealWeatherEntity? =
        CacheStore.getString("realWeather_$areaCode").takeIf { it.isNotEmpty() }?.let { JsonUtils.fromJson(it, RealWeatherEntity::class.java) }
}

/** The key of a city in the app's weather caches: its area code. */
object CityCodeHelper {
    @JvmStatic
    fun getCityCode(areaCode: String?): String? = areaCode
}
