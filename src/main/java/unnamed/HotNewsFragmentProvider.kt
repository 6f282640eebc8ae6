package unnamed

import androidx.fragment.app.Fragment
import com.quavemex.common.data.biz.NewsChannel
import com.quavemex.module.weather.home.NewsFragment

/** Hands the old news tab its news list: the app's news fragment, on the news server's default channel. */
class HotNewsFragmentProvider private constructor() {
    fun getFragment(): Fragment = NewsFragment.newInstance(NewsChannel())

    companion object {
        private val instance = HotNewsFragmentProvider()

        @JvmStatic
        fun getInstance(): HotNewsFragmentProvider = instance
    }
}
