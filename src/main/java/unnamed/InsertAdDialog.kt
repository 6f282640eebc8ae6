package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.comm.res.R
import com.comm.res.databinding.DialogHomeInteractionBinding

/**
 * Shows an interstitial ad view handed over by the ad SDK ("45day_weather_insert"). The caller
 * dismisses it on the ad's close, click or error callbacks.
 */
class InsertAdDialog(context: Context, adView: View?) : Dialog(context, R.style.AdDialogTheme) {
    private val mBinding = DialogHomeInteractionBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        adView?.let {
            // An ad view may still hang in the container of an earlier dialog.
            (it.parent as? ViewGroup)?.removeView(it)
            mBinding.flAdsLayout.addView(it)
        }
    }

    /**
     * The special styles draw their own card, so the dialog's root turns see-through and spans the
     * whole width; the other styles keep the root's own background and the theme's width.
     */
    fun setSpecialStyle(isSpecial: Boolean) {
        if (isSpecial) {
            mBinding.rlRootLayout.setBackgroundColor(Color.TRANSPARENT)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
