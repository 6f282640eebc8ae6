package unnamed

import android.content.Context
import com.pelvivel.main.weather.modules.bean.AppWidgetShowBean

/**
 * Fetches what the desktop widget shows, the followed city's days, and keeps it under
 * "widget4x2_datainfo_key", where the home reads the day a widget tap opens; then runs done.
 */
object WidgetUpdater {
    @JvmStatic
    fun requestWidgetData(context: Context, done: Runnable?) {
        val city = AttentionCityManager.currentCity ?: return
        WeatherRepositoryFacade().getHomeWeather(
            city.areaCode, city.longitude ?: "", city.latitude ?: "", if (city.isLocationCity) 1 else 0, "d45_weather"
        ).observeForever { response ->
            val days = response.data?.d45Weather
            if (response.isSuccess && days != null) {
                val bean = AppWidgetShowBean(city.areaCode, city.cityName, days.map { it.date })
                WeatherKeyValueStore.putString("widget4x2_datainfo_key", GsonHelper.getInstance().toJson(bean))
                done?.run()
            }
        }
    }
}
