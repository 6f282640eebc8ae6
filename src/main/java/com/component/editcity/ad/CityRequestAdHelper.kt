package com.component.editcity.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import unnamed.AdSdkManager
import unnamed.FloatAnimManager

/** The ads of the settings panel, through the app's ad SDK: a banner, and the small floating icon. */
class CityRequestAdHelper private constructor() {
    /** Shows the ad of adPosition in container; without one the container stays hidden. */
    fun loadAd(container: ViewGroup, adPosition: String, onShown: () -> Unit = {}) {
        AdSdkManager.loadAd(adPosition, object : AbsAdBusinessCallback() {
            override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                super.onAdLoaded(adInfoModel)
                container.removeAllViews()
                container.addView(adInfoModel?.view ?: return)
                container.visibility = View.VISIBLE
                onShown()
            }

            override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                super.onAdLoadError(errorCode, errorMsg)
                container.visibility = View.GONE
            }

            override fun onAdClose(adInfoModel: AdInfoModel?) {
                super.onAdClose(adInfoModel)
                container.removeAllViews()
                container.visibility = View.GONE
            }
        })
    }

    /** The app's small icon ad, floating over the panel once shown. */
    fun requestFloatPushAd(activity: Activity?, floatAnimManager: FloatAnimManager?, container: ViewGroup) {
        if (activity == null || activity.isFinishing) return
        loadAd(container, "fortyfive_weather_icon") { floatAnimManager?.setAnimEnabled(true) }
    }

    companion object {
        private val shared by lazy { CityRequestAdHelper() }

        @JvmStatic
        fun getInstance(): CityRequestAdHelper = shared
    }
}
