/*
 * Defines the empty-data state page for loadsir. It inflates a layout, logs attach and detach,
 * hides the success content while shown, and takes over reload clicks.
 */
package unnamed

import android.content.Context
import android.view.View
import com.comm.res.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.weather_data_empty_view
    }

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)

        AppLogger.e("empty_cb", "onAttach")
    }

    override fun onDetach() {
        super.onDetach()
        AppLogger.e("empty_cb", "onDetach")
    }

    override fun getSuccessVisible(): Boolean {
        return false
    }

    /**
     * Returning true tells loadsir the click is consumed, so the registered reload listener is not
     * called.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        //这里就处理一下点击事件要不要回调生效
        return true
    }
}
