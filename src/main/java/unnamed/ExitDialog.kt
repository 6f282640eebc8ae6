/*
 * An exit confirmation dialog that shows either its own exit text or an ad in the same space, and
 * reports the OK or cancel choice to an optional ExitListener. The layout is inflated and both
 * buttons are wired when the dialog is built. Each show() sizes the window, displays it and starts
 * an ad load, and the load callback swaps which of the content layout and ad container is visible.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.R

class ExitDialog(context: Context) : Dialog(context, R.style.DialogTheme) {
    private var listener: ExitListener? = null

    private val rootView: View = LayoutInflater.from(getContext()).inflate(R.layout.app_exit_dialog_view, null)

    private var adContainer: FrameLayout? = rootView.findViewById(R.id.fl_midas_container)
    private var exitContentLayout: RelativeLayout? = rootView.findViewById(R.id.exit_content_rlyt)

    init {
        setContentView(rootView)

        rootView.apply {
            findViewById<TextView>(R.id.exit_activity_cancel)?.setOnClickListener {
                onCancelClick(it)
            }
            findViewById<TextView>(R.id.exit_activity_ok)?.setOnClickListener {
                onOkClick(it)
            }
        }
    }

    /**
     * The dialog is dismissed before the listener is called; with no listener set, the click only
     * closes the dialog.
     */
    private fun onCancelClick(view: View) {
        this.dismiss()
        listener?.onCancel()
    }

    private fun onOkClick(view: View) {
        this.dismiss()
        listener?.onOk()
    }

    override fun show() {
        val attributes = window!!.attributes
        // Width is the screen width minus 24dp; if dpToPx(24) gives 72, a 1080px screen yields a
        // 1008px dialog, centered horizontally.
        attributes.width = DimenUtils.screenWidth(context) - DimenUtils.dpToPx(24)
        attributes.gravity = Gravity.CENTER_HORIZONTAL
        window!!.attributes = attributes
        super.show()
        // The ad load starts after super.show, so every time the dialog is shown a new request is
        // made.
        loadAd()
    }

    private fun loadAd() {
        AdSdkManager.loadAd("45day_apply_back", object : AbsAdBusinessCallback() {
            override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                super.onAdLoaded(adInfoModel)
                this@ExitDialog.exitContentLayout?.visibility = View.GONE
                this@ExitDialog.adContainer?.visibility = View.VISIBLE
                adContainer?.apply {
                    // Old ad views are removed first so that repeated loads do not stack; a null
                    // adInfoModel leaves the container visible but empty.
                    removeAllViews()
                    adInfoModel?.let {
                        addView(it.view)
                    }
                }

                // 提前刷新广告
                AdSdkManager.preLoad("45day_apply_back")
            }

            override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                super.onAdLoadError(errorCode, errorMsg)
                // On error, the exit text comes back and the ad container is hidden.
                this@ExitDialog.exitContentLayout?.visibility = View.VISIBLE
                this@ExitDialog.adContainer?.visibility = View.GONE
            }
        })
    }

    fun setOnExitListener(listener: ExitListener) {
        this.listener = listener
    }

    interface ExitListener {
        fun onOk()
        fun onCancel()
    }
}
