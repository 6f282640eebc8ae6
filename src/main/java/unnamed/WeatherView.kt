/*
 * Callback contract for a weather screen. Implementers receive the load, error and relocation
 * results, isCeil changes and title alpha. On resume they also get the fragment with its optional
 * ParentRecyclerView.
 */
package unnamed

import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.RealWeatherEntity
import com.quavemex.module.weather.home.WeatherFragment
import com.quavemex.module.weather.home.view.ParentRecyclerView

interface WeatherView {
    fun checkError()

    fun loadSuccess(isCeil: Boolean)

    fun onCeil(isCeil: Boolean)
    fun onResume(fragment: WeatherFragment, parentRecyclerView: ParentRecyclerView?)
    fun onTitleAlpha(alpha: Float)
    fun realWeather(realWeatherEntity: RealWeatherEntity?, weatherFragment: WeatherFragment)
    fun relocationSuccess(city: AttentionCityEntity)
}
