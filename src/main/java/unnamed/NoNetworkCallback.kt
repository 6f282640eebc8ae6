/*
 * LoadSir state shown when there is no network. It inflates the no-network layout and hides the
 * success view while it is shown. It logs attach and detach at error level under one tag.
 */
package unnamed

import android.content.Context
import android.view.View
import com.comm.res.R
import com.kingja.loadsir.callback.Callback

class NoNetworkCallback : Callback() {

    /**
     * Returning true consumes the click in LoadSir, so the registered reload listener is not
     * called from this view.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        AppLogger.e("ztx", "onAttach")
    }

    override fun onDetach() {
        super.onDetach()
        AppLogger.e("ztx", "onDetach")
    }


    override fun getSuccessVisible(): Boolean {
        return false
    }

    override fun onCreateView(): Int {
        return R.layout.weather_no_network_error_view;
    }
}
