/*
 * Renders the realtime weather header. bindData fills temperature, wind, humidity, sky text and
 * icon, air quality and a row of alert icons, and each bind registers the voice callback with the
 * shared VoicePlayer. Click handlers, typhoon visibility and the first voice icon state are set
 * once in init. The voice icon follows VoicePlayer: onStart shows the animated icon only when the
 * player's area code equals mCurAreaCode from the last bind, while onStop always resets it.
 */
package com.quavemex.module.weather.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.comm.res.R
import com.comm.res.databinding.WeatherAlertViewBinding
import com.comm.res.databinding.WeatherRealtimeWeatherBinding
import com.component.voice.player.SimpleVoicePlayCallback
import com.component.voice.player.VoicePlayer
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.HomeFeedBackData
import com.quavemex.common.data.RealWeatherVO
import com.quavemex.common.data.biz.SwitchConfig
import com.quavemex.common.data.wind.WindUtils
import com.quavemex.module.weather.dialog.WeatherFeedBackDialog
import com.quavemex.module.weather.earlywarn.EarlyWarnActivity
import com.quavemex.module.weather.earlywarn.TyphoonDetailActivity
import com.quavemex.module.weather.liveweather.LiveWeatherActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.AppContext
import unnamed.AppInfoProvider
import unnamed.CallbackHolder
import unnamed.EventTracker2
import unnamed.Logger2
import unnamed.PrivacyDialogHelper
import unnamed.WeatherResourceMapper
import unnamed.TextViewStyler

class RealWeatherViewHolder(val binding: WeatherRealtimeWeatherBinding, private val fragmentActivity: FragmentActivity, val submitCallback: ((HomeFeedBackData?) -> Unit)? = null) : BaseViewHolder<RealWeatherVO>(binding.root) {

    /**
     * Holds the sky text from the last bind and hands it to the feedback dialog; it stays empty
     * until bindData has run with a non-null realTime.
     */
    var mRealWeatherDesc: String = ""
    /**
     * Holds the area code of the last bound realTime, empty when it was null; onStart compares it
     * with the player's code.
     */
    private var mCurAreaCode: String = ""
    /**
     * The same default alert drawable covers loading, a null model and a failed load, so an alert
     * with no URL still shows an icon.
     */
    private val requestOptions = RequestOptions().placeholder(R.drawable.weather_icon_default_alert).fallback(R.drawable.weather_icon_default_alert).error(R.drawable.weather_icon_default_alert)
    val voicePlayCallback: SimpleVoicePlayCallback

    init {
        TextViewStyler.applyStyle(binding.tvRealtimeTemp)
        // This is checked once at construction; later binds do not change the typhoon icon's
        // visibility.
        if (SwitchConfig.run { AppInfoProvider.getAppConfig().switch.isSwitchTyphoon() } && PrivacyDialogHelper.hasAgreedPolicy()) {
            binding.ivTyphoon.visibility = View.VISIBLE
        } else {
            binding.ivTyphoon.visibility = View.GONE
        }
        binding.ivTyphoon.setOnClickListener {
            EventTracker2.trackHome1Click("typhoon")
            startActivity(TyphoonDetailActivity::class.java)
        }
        binding.realWeatherRoot.setOnClickListener {
            EventTracker2.trackHome1Click("temperature")
            startActivity(LiveWeatherActivity::class.java)
        }
        binding.feedBack.setOnClickListener {
            EventTracker2.trackHome1Click("feedBack")
            WeatherFeedBackDialog(mRealWeatherDesc, { submitCallback?.invoke(it) }).show(fragmentActivity.supportFragmentManager, "weather_feed_back")
        }
        binding.airQualityIcon.setOnClickListener {
            EventTracker2.trackHome1Click("airquality")
            // This has no effect when no callback has been set.
            CallbackHolder.callback?.onPageSelected(3)
        }

        binding.airQualityDesc.setOnClickListener {
            EventTracker2.trackHome1Click("airquality")
            CallbackHolder.callback?.onPageSelected(3)
        }

        binding.ivVoicePlay.setOnClickListener {
            if (!PrivacyDialogHelper.hasAgreedPolicy()) {
                showVisitorDialog()
                return@setOnClickListener
            }
            voicePlay()
        }

        // This uses CurrentCity rather than mCurAreaCode, which is still empty before the first
        // bind.
        if (VoicePlayer.isPlaying && TextUtils.equals(CurrentCity.areaCode, VoicePlayer.mAreaCode)) {
            showPlaying()
        } else {
            showStop()
        }

        voicePlayCallback = object : SimpleVoicePlayCallback() {
            override fun onStart() {
                // Posting moves the UI change onto the view's thread, and the code check means
                // that playback started for another city leaves this icon alone.
                binding.ivVoicePlay.post {
                    Logger2.log("RealWeather", "mCurAreaCode:" + mCurAreaCode + ",VoicePlayer.mAreaCode:" + VoicePlayer.mAreaCode)
                    if (TextUtils.equals(mCurAreaCode, VoicePlayer.mAreaCode)) {
                        showPlaying()
                    }

                }

            }

            override fun onStop() {
                super.onStop()
                // Unlike onStart, no area code check is made here.
                showStop()
            }
        }
    }

    private fun showPlaying() {
        Glide.with(rootView).load(R.drawable.weather_realtime_weather_voice_playing).into(binding.ivVoicePlay)
    }

    private fun showStop() {
        binding.ivVoicePlay.post {
            binding.ivVoicePlay.setImageResource(R.drawable.weather_realtime_voice_pause)
        }

    }

    private fun showVisitorDialog() {
        // Once the visitor dialog's lazy init runs, playback toggles as if the button had been
        // tapped.
        PrivacyDialogHelper.showVisitorAuthDialog(fragmentActivity, object : PrivacyDialogHelper.RegularDialogCallback(fragmentActivity) {
            override fun onLazyInit() {
                super.onLazyInit()
                voicePlay()
            }
        })
    }

    /**
     * Rewrites one path segment of an alert icon URL only when the applicationId string matches
     * the value compared here; otherwise, and for an empty URL, the input comes back unchanged.
     */
    private fun slices(url: String): String {
        var newUrl = url
        if (AppContext.getString("applicationId") == "com.example.weatherapp") {
            newUrl = newUrl.replace("home_slices/32", "home_slices/1337")
        }

        return newUrl
    }

    private fun voicePlay() {
        // A tap while playing stops playback. Otherwise playback is requested through the event
        // bus and page 2 of the shared callback, not by calling VoicePlayer directly. The click is
        // logged in both cases.
        if (VoicePlayer.isPlaying) {
            VoicePlayer.stopPlay()
        } else {
            LiveEventBus.get<String>("voicePlay").post("点击了首页播报按钮，开始播报")
            CallbackHolder.callback?.onPageSelected(2)
        }
        EventTracker2.trackHome1Click("voice")
    }

    override fun bindData(data: RealWeatherVO) {

        data.realTime?.let { it ->
            mCurAreaCode = it.areaCode ?: ""
            binding.feedBack.visibility = if (it.isLocationCity) View.VISIBLE else View.GONE
            binding.tvUpdateTime.text = "${it.updateTime}更新"
            // toInt truncates toward zero, so 23.7 shows as 23 and -0.6 as 0.
            binding.tvRealtimeTemp.text = it.temp.toInt().toString()

            binding.tvWindDirection.text = it.windDirection ?: "--"
            binding.tvWindSpeed.text = WindUtils.getWindLevel(it.windSpeed.toString())
            // This is also truncated, e.g. 65.9 gives 65%.
            binding.tvHumidity.text = "${it.humidity.toInt()}%"

            mRealWeatherDesc = WeatherResourceMapper.getSkyconText(it.skycon)
            binding.tvRealtimeWeatherDesc.text = mRealWeatherDesc
            binding.ivWeatherIcon.setImageResource(WeatherResourceMapper.getHomeWeatherIcon(it.skycon))

            binding.airQualityIcon.setImageResource(WeatherResourceMapper.getAirIconAlt(it.aqi))
            binding.airQualityDesc.text = it.aqiDesc

        }

        // Clearing first keeps a rebind from stacking alert views left by earlier binds.
        binding.alertRootView.removeAllViews()
        data.alert?.forEachIndexed { index, it ->
            val weatherAlertViewBinding = WeatherAlertViewBinding.inflate(LayoutInflater.from(binding.root.context), null, false)
            Glide.with(binding.root.context).load(slices(it.homeIconSlicesUrl ?: "")).apply(requestOptions).into(weatherAlertViewBinding.ivAlertIcon)
            weatherAlertViewBinding.root.setOnClickListener {
                EventTracker2.trackHome1Click("warning")
                Logger2.log("RealWeather", "index = ${index}")
                // Each view keeps its own index, so the tapped alert opens at its position within
                // the full list.
                EarlyWarnActivity.start(binding.root.context, data.alert, index = index)
            }
            binding.alertRootView.addView(weatherAlertViewBinding.root)
        }
        // This block sets the container to visible when at least one alert view was added, and
        // hides it otherwise.
        if (binding.alertRootView.childCount > 0) {
            binding.alertRootView.visibility = View.VISIBLE
        } else {
            binding.alertRootView.visibility = View.GONE
        }
        Logger2.log("RealWeather", "mCurAreaCode:" + mCurAreaCode + ",----->registerVoicePlayCallback:" + voicePlayCallback)
        // This runs on every bind with the same callback object.
        VoicePlayer.registerVoicePlayCallback(voicePlayCallback)
    }


}
