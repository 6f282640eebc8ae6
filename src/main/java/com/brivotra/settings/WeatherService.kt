/*
 * Keeps an ongoing weather notification up to date for the current city. A city change or a
 * five-minute timer calls loadRealTime, which fetches weather from the repository, caches the
 * realtime and 45-day parts as JSON per area code, and builds a Weather for notifyNotification;
 * WeatherNotifier can also push a Weather directly. The shared fields level and currentWeather let
 * VoiceWeatherCallback re-show the last weather with a changing level while a voice clip plays,
 * then reset it to 0. onCreate registers every observer, receiver and timer, and onDestroy
 * releases them.
 */
package com.brivotra.settings

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Observer
import com.component.voice.player.SimpleVoicePlayCallback
import com.component.voice.player.VoicePlayer
import com.quavemex.common.data.biz.Weather
import java.util.Timer
import java.util.TimerTask
import unnamed.AppExecutors
import unnamed.CacheStore
import unnamed.CityInfo
import unnamed.CurrentCityHolder
import unnamed.JsonUtils
import unnamed.Logger2
import unnamed.WeatherNotifier
import unnamed.WeatherRepository
import unnamed.buildWeather

class WeatherService : Service() {

    lateinit var mWeatherNotification: WeatherNotification

    /**
     * Stamped onto every Weather before it is shown: 0 when idle, and 1 to 3 while voice playback
     * is active.
     */
    private var level = 0

    /**
     * Last weather shown, kept so the voice callback can show it again with a new level without
     * refetching.
     */
    private var currentWeather: Weather? = null

    private val refreshTimer = Timer()
    /**
     * Comma-separated source list sent to getHomeWeather; the realTime, d45Weather and
     * minutesRainEntity fields read below come from this request.
     */
    private val weatherSources = "realTime,d45_weather,minutes_rain"

    /**
     * LiveData also delivers the current city when observeForever registers, so a city already set
     * triggers a load right away.
     */
    private val areaObserver = Observer<CityInfo?> { area ->
        if (area != null) {
            loadRealTime()
        }
    }

    private fun getArea(): CityInfo? {
        return CurrentCityHolder.getCityLiveData().value
    }

    private fun loadRealTime() {
        // Without a city there is nothing to request, so the load is skipped.
        val area = getArea() ?: return
        Logger2.log("weather service loadRealTime ${area.areaCode} ${area.cityName}")
        // Cache keys are per area code, so each city keeps its own cached realtime and 45-day
        // JSON.
        val id45="days45Weather_" + area.areaCode
        val idReal= "realWeather_" + area.areaCode
        WeatherRepository().getHomeWeather(
            area.areaCode,
            area.longitude,
            area.latitude,
            if (area.isLocationCity) 1 else 0,
            weatherSources
        ).observeForever {
            if (it.isSuccess) {
                val wp = it.data

                val realTime = wp?.realTime
                Logger2.log(realTime?.aqiDetail ?: "")

                val weather45 = wp?.d45Weather

                // Caching and the notification need both the payload and its realtime block; the
                // 45-day part may be null and is cached as it is.
                if (wp != null && realTime != null) {

                    CacheStore.put(idReal, JsonUtils.toJson(realTime))
                    CacheStore.put(id45, JsonUtils.toJson(weather45))

                    notifyNotification(
                        realTime.buildWeather(weather45, wp.minutesRainEntity)
                    )
                }
            }
        }
    }

    private fun notifyNotification(weather: Weather) {
        Logger2.log("notifyNotification ${weather.city} ${weather.wInfo} ${weather.tInfo}")
        // The passed object is changed in place, so weather pushed by WeatherNotifier also takes
        // the current level.
        weather.level = level
        currentWeather = weather
        mWeatherNotification.show(weather, this)
    }

    private val weatherObserver = Observer<Weather?> {
        if (it != null) {
            notifyNotification(it)
        }
    }
    private val voiceCallback = VoiceWeatherCallback(this)

    override fun onCreate() {
        super.onCreate()

        CurrentCityHolder.getCityLiveData().observeForever(areaObserver)

        // mWeatherNotification is lateinit, so it must be set before the first notifyNotification
        // call.
        mWeatherNotification = WeatherNotification(this)
        mWeatherNotification.createChannel()
        mWeatherNotification.registerReceiver()

        WeatherNotifier
            .weatherLiveData
            .observeForever(weatherObserver)

        VoicePlayer.registerVoicePlayCallback(voiceCallback)

        // Shows a notification at once, before the first network result arrives.
        notifyNotification(Weather.gen())

        // Reload the weather every five minutes
        refreshTimer.schedule(object :TimerTask(){
            // TimerTask runs on the Timer's own thread, so the load is posted to the main
            // executor; the first run comes after 300000 ms, and it repeats at that interval.
            override fun run() {
                AppExecutors.mainExecutor.execute {
                    loadRealTime()
                }
            }
        }, 5*60*1000, 5*60*1000)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelled first so no further loads are posted while the service is torn down.
        refreshTimer.cancel()
        voiceCallback.onStop()
        mWeatherNotification.cancel2()

        WeatherNotifier
            .weatherLiveData
            .removeObserver(weatherObserver)

        mWeatherNotification.unregisterReceiver()

        CurrentCityHolder.getCityLiveData().removeObserver(areaObserver)

        VoicePlayer.removeVoicePlayCallback(voiceCallback)

    }

    /**
     * Polls during voice playback and cycles the service's level, showing the notification again
     * on each step.
     */
    class VoiceWeatherCallback(val service: WeatherService) : SimpleVoicePlayCallback() {

        private var pollTimer: Timer? = null

        /**
         * Set by onStop so a tick already queued on the poll timer does not keep adjusting after
         * playback ends.
         */
        private var stopped: Boolean = false

        /**
         * Adjusts only when the voice player's area code matches the current city, so audio for
         * another city leaves the notification alone.
         */
        private class AreaCheckTask(
            private val service: WeatherService,
            private val callback: VoiceWeatherCallback
        ) : TimerTask() {
            override fun run() {
                val areaCode = VoicePlayer.mAreaCode
                if (areaCode == service.getArea()?.areaCode && !callback.stopped) {
                    callback.scheduleAdjust()
                }
            }
        }

        override fun onStart() {
            stopped = false

            // A cancelled java.util.Timer cannot schedule again, so a fresh one is created on
            // every start.
            pollTimer?.cancel()
            pollTimer = null
            pollTimer = Timer()
            val task = AreaCheckTask(service, this)

            service.level = 1
            // The first tick runs immediately, then one every 800 ms.
            pollTimer?.schedule(task, 0, 800)
        }

        override fun onStop() {
            stopped = true

            pollTimer?.cancel()
            pollTimer = null
            service.level = 0

            // Shows the last weather again with level 0, so the notification drops its playback
            // state.
            val weather = service.currentWeather
            if (weather != null) {
                weather.level = service.level
                service.notifyNotification(weather)
            }
        }

        private fun scheduleAdjust() {
            // Ticks come from the timer thread, so the UI work is moved to the main executor.
            AppExecutors.mainExecutor.execute {
                adjustLevel()
            }
        }

        // Cycles the displayed level through 1..3 while the voice is playing
        private fun adjustLevel() {
            val weather = service.currentWeather
            if (weather != null) {
                // For example, with level 3 the notification shows level 3, then level wraps to 1,
                // so successive ticks show 1, 2, 3, 1 and so on.
                weather.level = service.level
                service.notifyNotification(weather)

                service.level++
                if (service.level > 3) {
                    service.level = 1
                }
            }
        }
    }

    /**
     * Returns no binder, so the service can be started but not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
