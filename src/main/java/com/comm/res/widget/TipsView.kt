/*
 * A banner that runs four checks in a fixed priority order: no network, missing location
 * permission (or a stored never-ask flag), disabled GPS, and an abnormal clock. It shows the tip
 * text for the first failing check only. refreshTips ends by calling setTipsType, which replaces
 * the click listener so a tap forwards the current problem to the matching OnErrorListener
 * callback. When every check passes, the banner is hidden and its type is set to NONE.
 */
package com.comm.res.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.comm.regular.PermissionHelper
import com.comm.res.R
import com.comm.res.databinding.WeatherTipsViewBinding
import unnamed.GpsHelper
import unnamed.NetworkUtil
import unnamed.TimeChecker
import unnamed.TipsType
import unnamed.WeatherKeyValueStore
import unnamed.getLocationPermission

class TipsView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    /**
     * Inflated without a parent; the init block attaches the root to this layout, and that first
     * access is what creates the binding.
     */
    private val bindingLazy = lazy { WeatherTipsViewBinding.inflate(LayoutInflater.from(context)) }

    private val binding by bindingLazy

    init {
        addView(binding.root)
    }

    /**
     * Declared after init, so its null initializer runs after the init block; callers must set it
     * through setOnErrorListener.
     */
    private var errorListener: OnErrorListener? = null

    fun setOnErrorListener(listener: OnErrorListener) {
        this.errorListener = listener
    }

    private fun onTipsClick(tipsType: TipsType, view: View) {
        // NONE and any other type fall to the empty branch, so a tap does nothing.
        when (tipsType) {
            TipsType.NET_WORK_ERROR -> {
                errorListener?.onNetworkError()
            }

            TipsType.LOCATION_ERROR -> {
                errorListener?.onLocationError()
            }

            TipsType.GPS_ERROR -> {
                errorListener?.onGpsError()
            }

            TipsType.TIME_ERROR -> {
                errorListener?.onTimeError()
            }

            else -> {

            }
        }
    }

    /**
     * Example: with network available but the never-ask flag stored as true, the location tip
     * shows even if the permission is granted, and the GPS and time checks are skipped.
     */
    fun refreshTips() {
        val tipsType: TipsType
        if (!NetworkUtil.isNetworkAvailable(context)) {
            val tip = resources.getString(R.string.comm_tips_unnetwork_cache)
            setTipText(tip)
            tipsType = TipsType.NET_WORK_ERROR
        } else if (!PermissionHelper.isGranted(
                context,
                getLocationPermission()
            ) || WeatherKeyValueStore.getBoolean("isPermissionNever", false)
        ) {
            val tip = resources.getString(R.string.comm_tips_location)
            setTipText(tip)
            tipsType = TipsType.LOCATION_ERROR
        } else if (!GpsHelper.isGpsEnabled(context)) {
            val tip = resources.getString(R.string.comm_tips_gps)
            setTipText(tip)
            tipsType = TipsType.GPS_ERROR
        } else if (TimeChecker.isTimeAbnormal()) {
            val tip = resources.getString(R.string.comm_tips_time)
            setTipText(tip)
            tipsType = TipsType.TIME_ERROR
        } else {
            hide()
            tipsType = TipsType.NONE
        }

        setTipsType(tipsType)
    }

    /**
     * 设置提示文字并显示
     */
    fun setTipText(tip: String) {
        visibility = VISIBLE
        binding.tvTip.text = tip
    }

    /**
     * 隐藏
     */
    fun hide() {
        visibility = GONE
    }

    fun setTipsType(tipsType: TipsType) {
        // Each call replaces the previous listener, so only the latest type is acted on.
        setOnClickListener { view: View ->
            onTipsClick(tipsType, view)
        }
    }

    interface OnErrorListener {
        fun onTimeError()
        fun onGpsError()
        fun onLocationError()
        fun onNetworkError()
    }
}
