/*
 * A mutable holder for one weather page's UI data: area codes and city name, the isCeil,
 * titleAlpha and isLocation values, a parent RecyclerView reference, and the real-time weather and
 * attention-city entities.
 */
package unnamed

import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.RealWeatherEntity
import com.quavemex.module.weather.home.view.ParentRecyclerView

data class WeatherUiState(
    var areaCode: String = "",
    var cityName: String = "",
    var parentAreaCode: String = "",
    var isCeil: Boolean = false,
    var titleAlpha: Float = 0f,
    var isLocation: Boolean = false,
    var parentRecyclerView: ParentRecyclerView? = null, // 父RecyclerView的引用
    var realWeatherEntity: RealWeatherEntity? = null, // 实况天气
    var attentionCityEntity: AttentionCityEntity? = null // 关注城市
) {
    /**
     * Prints the label UIDataStore instead of the class name, but lists the same fields in
     * declaration order.
     */
    override fun toString(): String {
        return "UIDataStore(areaCode=$areaCode, cityName=$cityName, parentAreaCode=$parentAreaCode, isCeil=$isCeil, titleAlpha=$titleAlpha, isLocation=$isLocation, parentRecyclerView=$parentRecyclerView, realWeatherEntity=$realWeatherEntity, attentionCityEntity=$attentionCityEntity)"
    }
}
