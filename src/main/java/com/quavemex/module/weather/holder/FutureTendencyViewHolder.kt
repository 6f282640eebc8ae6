/*
 * Shows the future-trend card: the number of cooling and warming events and a per-day list. Its
 * button leads to page 1 through CallbackHolder. When WeatherVideoGate does not ask for a video,
 * the button opens that page at once. Otherwise a rewarded ad must play to the end first, and a
 * load error opens the page anyway. updateLookOverButtonState sets the button's label and icon
 * from the same gate together with AdSdkManager.isFormal.
 */
package com.quavemex.module.weather.holder

import android.view.View
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.databinding.WeatherFutureCardTrendLayoutBinding
import com.quavemex.common.data.D45FutureTrendVO
import unnamed.AdSdkManager
import unnamed.CallbackHolder
import unnamed.EventTracker2
import unnamed.WeatherKeyValueStore
import unnamed.WeatherVideoGate
import unnamed.reportRainSnowDates

class FutureTendencyViewHolder(private val binding: WeatherFutureCardTrendLayoutBinding) :
    BaseViewHolder<D45FutureTrendVO>(binding.root) {

    init {
        // The tap is tracked with the button text as it reads at the moment of the tap, before any
        // ad has run.
        binding.watchMovie.setOnClickListener {
            if (!WeatherVideoGate.shouldShowWeatherVideo()) {
                CallbackHolder.callback?.onPageSelected(1)
            } else {
                AdSdkManager.loadAd(
                    "45day_weather_video",
                    object : AbsAdBusinessCallback() {
                        var videoComplete = false
                        override fun onAdClose(adInfoModel: AdInfoModel?) {
                            super.onAdClose(adInfoModel)
                            if (videoComplete) {
                                // The viewing time is stored under the same key as the ad
                                // placement name.
                                WeatherKeyValueStore.putLong(
                                    "45day_weather_video",
                                    System.currentTimeMillis()
                                )
                                CallbackHolder.callback?.onPageSelected(1)
                            }
                        }

                        override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                            super.onAdLoadError(errorCode, errorMsg)
                            // After a load error, formal is set to true, which makes
                            // updateLookOverButtonState show the plain label.
                            AdSdkManager.setFormal(true)
                            CallbackHolder.callback?.onPageSelected(1)

                        }

                        override fun onAdVideoComplete(adInfoModel: AdInfoModel?) {
                            super.onAdVideoComplete(adInfoModel)
                            videoComplete = true
                        }
                    }
                )
            }

            EventTracker2.trackFutureTrendsClick(binding.watchMovieTv.text.toString())
        }
        // This runs only at creation, not from bindData, so a later change in the gate shows only
        // if something else calls it.
        updateLookOverButtonState()
    }

    fun updateLookOverButtonState() {
        // The video prompt and icon appear only when the gate asks for a video and isFormal() is
        // false. In every other case the plain label is shown and the icon is hidden.
        AdSdkManager.isFormal().run {
            val shouldShowVideo = WeatherVideoGate.shouldShowWeatherVideo()
            if (shouldShowVideo && !this) {
                binding.watchMovieTv.text = "看视频解锁"
                binding.watchMovieIv.visibility = View.VISIBLE
            } else {
                binding.watchMovieTv.text = "查看详情"
                binding.watchMovieIv.visibility = View.GONE
            }
        }
    }


    /**
     * Binds the specified data to the holder.
     *
     * @param data The data to bind to the holder.
     */
    override fun bindData(data: D45FutureTrendVO) {
        // When tempTrend is null, the counts and the list keep whatever the previous bind left.
        data.tempTrend?.let { tempTrend ->
            binding.apply {
                // 未来趋势标题信息数据
                tvCoolDesc.text = String.format(
                    "%d次降温",
                    tempTrend.downTempDays
                )
                tvWarnDesc.text = String.format(
                    "%d次升温",
                    tempTrend.upTempDays
                )

                // 未来趋势列表每一项信息
                reportRainSnowDates(
                    tempTrend.dayInfos,
                    FutureTrendDayBinder(binding)
                )
            }
        }
    }
}
