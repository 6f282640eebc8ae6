package unnamed

import com.quavemex.common.data.AttentionCityEntity

/** What the settings panel tells the screen that holds it: a city picked, deleted, or made the default. */
interface LeftDrawerListener {
    fun clickItem(areaCode: String?)

    fun deleteAttentionCity(city: AttentionCityEntity)

    fun updateDefCity()
}
