/*
 * Plays a Lottie animation while asking LocationHandler for a fix, passes the result to a
 * caller-supplied callback and then dismisses itself. The callback is set through
 * setLocationCallback, which returns the dialog so it can be chained before showing. The request
 * starts in onResume, so a new LocationHandler request is made on each resume.
 */
package com.quavemex.module.weather.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.comm.res.compat.BaseDialogCompat
import com.comm.res.databinding.WeatherLocationIngDialogBinding
import com.galvania.location.LocationHandler
import unnamed.LocationInfo
import unnamed.Logger2

class LocationDialog : BaseDialogCompat() {
    private lateinit var mBinding: WeatherLocationIngDialogBinding

    /**
     * Held in a plain field, so it is not kept in the arguments; when it is null the result is
     * only logged before dismissing.
     */
    private var locationCallback: ((LocationInfo) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WeatherLocationIngDialogBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Runs only while attached to an activity; the handler is built fresh for each resume.
            LocationHandler(it).startLocation { result ->
                Logger2.info("ztx","LocationDialog 定位成功："+result)
                locationCallback?.invoke(result)
                // Stops the animation before dismissing.
                mBinding.lottieViewLocation.cancelAnimation()
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lottieViewLocation.playAnimation()
    }

    fun setLocationCallback(locationCallback: (LocationInfo) -> Unit): LocationDialog {
        this.locationCallback = locationCallback
        return this
    }
}
