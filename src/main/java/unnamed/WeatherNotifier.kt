package unnamed

import androidx.lifecycle.MutableLiveData
import com.quavemex.common.data.biz.Weather

/**
 * The weather of the current city as the home page last loaded it; the permanent notification
 * shows it.
 */
object WeatherNotifier {
    val weatherLiveData = MutableLiveData<Weather?>()
}
