package unnamed

import android.content.Context
import android.view.View
import com.comm.res.R
import com.kingja.loadsir.callback.Callback

/**
 * Loading state of a LoadSir page, its default state: a spinner over the hidden content.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.weather_loading_view
    }

    /**
     * A tap while loading starts no reload.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
