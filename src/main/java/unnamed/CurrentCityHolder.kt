package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Holds the current city and tells the screens when the followed cities change.
 * getCityLiveData() carries the default city (set by CityPushManager); update() announces the
 * area code of a city that was added, located or picked, to observers of observeCityChange.
 */
object CurrentCityHolder {
    private val cityLiveData = MutableLiveData<CityInfo?>()
    private var changes = 0
    private val cityChange = MutableLiveData<Pair<Int, String?>>()

    fun getCityLiveData(): MutableLiveData<CityInfo?> = cityLiveData

    fun update(areaCode: String?) {
        cityChange.value = ++changes to areaCode
    }

    /**
     * block gets the area code of every change announced after this call; a change announced
     * before it is not replayed.
     */
    fun observeCityChange(owner: LifecycleOwner, block: (String?) -> Unit) {
        val seen = changes
        cityChange.observe(owner) {
            if (it.first > seen) block(it.second)
        }
    }
}
