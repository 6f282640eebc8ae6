/*
 * Shows a location-failure dialog whose message and main button depend on whether the network is
 * reachable when the view is created. onCreateView inflates the binding, and onViewCreated then
 * checks connectivity, sets the texts and wires both buttons to the listener before dismissing.
 */
package com.quavemex.module.weather.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.comm.res.R
import com.comm.res.compat.BaseDialogCompat
import com.comm.res.databinding.WeatherLocationFailDialogBinding
import unnamed.LocationFailureCallback
import unnamed.NetworkUtil

class LocationFailureDialog(private val listener: LocationFailureCallback) : BaseDialogCompat() {
    /**
     * Assigned in onCreateView, which the dialog lifecycle runs before onViewCreated reads it.
     */
    private lateinit var mBinding: WeatherLocationFailDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = WeatherLocationFailDialogBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 监测网络状态
        val isConnectedNet = NetworkUtil.isNetworkAvailable(requireContext())
        // Connectivity is sampled once. The click handler below reuses this captured value, so the
        // action always matches the label shown, even if the network changes while the dialog is
        // open.
        if (isConnectedNet) {
            mBinding.tvLocationFailReason.text =
                context?.resources?.getString(R.string.location_error_tips)
            mBinding.tvLocationFailCheck.text = "立即重试"
        } else {
            mBinding.tvLocationFailReason.text =
                context?.resources?.getString(R.string.location_error_network_tips)
            mBinding.tvLocationFailCheck.text = "立即检查"
        }

        // 操作按钮监听
        mBinding.tvLocationFailCheck.setOnClickListener {
            if (isConnectedNet) {
                listener.onClickRetry()
            } else {
                listener.onClickCheck()
            }
            // Dismisses only after the listener has been notified.
            dismiss()
        }

        mBinding.tvLocationFailKnow.setOnClickListener {
            listener.onClickKnow()
            dismiss()
        }
    }
}
