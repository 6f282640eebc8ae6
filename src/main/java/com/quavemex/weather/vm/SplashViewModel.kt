/*
 * Drives the splash screen's startup decision and the timing of the splash ad request. process
 * migrates old settings and then opens the app, enters visitor mode or asks for the protocol. Each
 * outcome goes out through one of the SingleLiveEvent fields. Opening the app observes the config
 * response and prepares the ad. When the tracking uuid is still empty, a delayed handler message
 * serves as a timeout while the uuid listener waits, and whichever of the two comes first emits
 * the ad event once. genDeepLink separately turns a push payload into a tab link or a warning
 * link.
 */
package com.quavemex.weather.vm

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.viewModelScope
import com.quavemex.module.weather.home.vm.BaseViewModel
import com.quavemex.module.weather.home.vm.WeatherViewModel
import com.quavemex.common.db.OldDBHelper
import com.quavemex.weather.MyApplication
import com.library.framework.vm.SingleLiveEvent
import org.json.JSONObject
import unnamed.AppContext
import unnamed.AppExecutors
import unnamed.AppInfoProvider
import unnamed.AppLogger
import unnamed.AttentionCityRepository
import unnamed.ApiResponse
import unnamed.ConfigTextHelper
import unnamed.Dispatchers2
import unnamed.DataRepository
import unnamed.EarlyWarnDispatcher
import unnamed.EventTracker
import unnamed.MainTabLink
import unnamed.PlusStatistics
import unnamed.PrefKeys
import unnamed.PrivacyDialogHelper
import unnamed.PushEventManager
import unnamed.SpUtils
import unnamed.PushTracker
import unnamed.StartupTracker
import unnamed.Tracker
import unnamed.TrackIds
import unnamed.WeatherSettings
import unnamed.launchTask
import unnamed.withContextTask

/**
 * 启动逻辑
 */
class SplashViewModel : BaseViewModel() {

    companion object {
        const val TAG = "SplashViewModel"
    }

    /**
     * Supplies the stringLiveData that loadConfig observes.
     */
    private val bizRepository = DataRepository()

    /**
     * These events carry fixed marker strings; observers react to the emission itself, not to its
     * text.
     */
    val protocol = SingleLiveEvent<String>()
    val city = SingleLiveEvent<String>()
    val host = SingleLiveEvent<String>()

    val ad = SingleLiveEvent<String>()

    /**
     * Handles only message 1, the uuid timeout scheduled by prepareLoadAd. Because it runs on the
     * main looper, the ad event is set on the main thread.
     */
    private val uuidHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    Tracker.track(TrackIds.uuidTimeoutTrack())
                    // After the timeout fires, the listener is detached, so no later uuid callback
                    // reaches this model.
                    PlusStatistics.removeListener(listener)
                    AppLogger.d(
                        TAG,
                        "after 3000 get uuid:" + EventTracker.getUuid2() + " do remove uuid listener"
                    )
                    notifyLoadSplashAd()
                }
            }
        }
    }

    /**
     * Assigned in init before the listener can be registered with PlusStatistics.
     */
    private val listener: PlusStatistics.InitListener

    init {
        listener = object : PlusStatistics.InitListener {

            override fun onFailed(msg: String) {
                AppLogger.d(TAG, "uuid listener response onFailed:" + msg)
                Tracker.track(TrackIds.uuidFailedTrack())
                loadAdIfTimeoutPending()
            }

            override fun onSuccess(uuid: String) {
                AppLogger.d(TAG, "uuid listener response onSuccess:" + uuid)
                Tracker.track(TrackIds.uuidSuccessTrack())
                loadAdIfTimeoutPending()
            }
        }

        // The listener is registered only when the uuid is empty at construction. If the uuid is
        // already known, prepareLoadAd takes its immediate path instead.
        if (EventTracker.getUuid2().isEmpty()) {
            PlusStatistics.addListener(listener)
        }

    }

    /**
     * Reports the notification setting and the launch source. A source other than push,
     * notification or other is not reported as a form.
     */
    private fun checkLaunch() {
        StartupTracker.reportOpenState(WeatherSettings.getNotificationWeather())
        when (PushEventManager.getSource()) {
            "push" -> {
                StartupTracker.reportForm("push")
            }
            "notification" -> {
                StartupTracker.reportForm("noticebar_weather")
            }
            "other" -> {
                StartupTracker.reportForm("other")
            }
        }
    }

    /**
     * Only while the timeout is pending: it is cancelled first so only this path requests the ad.
     * The post keeps notifyLoadSplashAd on the main looper, as on the timeout path.
     */
    private fun loadAdIfTimeoutPending() {
        // If the uuid arrives before prepareLoadAd schedules the timeout, nothing is requested
        // here. The ad then loads only because prepareLoadAd finds the uuid non-empty.
        if (uuidHandler.hasMessages(1)) {
            uuidHandler.removeMessages(1)
            uuidHandler.post {
                notifyLoadSplashAd()
            }
        }
    }

    private fun notifyLoadSplashAd() {
        AppLogger.d(TAG, "notifyLoadSplashAd")
        ad.setValue("load ad")
    }

    /**
     * The config observer is registered before the ad chain starts.
     */
    private fun openApp() {
        loadConfig()
        prepareLoadAd()
    }

    private fun prepareLoadAd() {
        Tracker.track(TrackIds.prepareAdTrack())
        // With an empty uuid, the ad-ready property is set to false and a 3500 ms timeout is
        // posted; the ad event then comes from the listener or the timeout. Otherwise the property
        // is set to true and the ad is requested at once.
        if (EventTracker.getUuid2().isEmpty()) {
            AppLogger.d(TAG, "prepareLoadAd uuid empty delayed 3000 load ad")
            Tracker.setProperty(PrefKeys.adReadyKey(), false)
            uuidHandler.sendEmptyMessageDelayed(1, 3500)
        } else {
            AppLogger.d(TAG, "prepareLoadAd uuid " + EventTracker.getUuid2())
            Tracker.setProperty(PrefKeys.adReadyKey(), true)
            notifyLoadSplashAd()
        }
    }

    /**
     * The visitor path never requests the splash ad. It sends host when a city is stored and city
     * search otherwise.
     */
    private fun visitorApp() {
        loadConfig()
        viewModelScope.launchTask {
            if (hasCity()) {
                host.setValue("go host")
            } else {
                city.setValue("go city search")
            }
        }
    }

    /**
     * delayInit runs before openApp, so deferred app setup is done before the config and ad work
     * starts.
     */
    fun agreeProtocol() {
        PrivacyDialogHelper.onInitComplete()
        (AppContext.getApplication() as MyApplication).delayInit()
        openApp()
    }

    fun agreeVisitor() {
        // The visitor flag is persisted, so the next process call goes straight to visitorApp.
        WeatherSettings.setVisitor(true)
        visitorApp()
    }

    /**
     * An empty input returns an empty link. A non-empty payload must hold n_extras with string
     * msg_content and type fields, or org.json throws JSONException. Types 1 and 2 both build the
     * tab_main link, type 3 builds a warning link from msg_content, and any other type returns an
     * empty string.
     */
    fun genDeepLink(data: String): String {
        if (data.isEmpty()) {
            return ""
        }
        // rom_type：1-小米，2-华为，3-魅族，4-OPPO，5-VIVO，8-FCM，其他按极光推送处理
        val obj = JSONObject(data)
        val extra = obj.getJSONObject("n_extras")
        // optInt yields 0 when rom_type is missing, and checkPushChannel maps 0 to jPush.
        val romType = obj.optInt("rom_type")
        val msgType = checkPushChannel(romType)
        val msgContent = extra.getString("msg_content")
        PushTracker.instance.reportPush(msgType, msgContent)
        val type = extra.getString("type")
        return when (type) {
            "1" -> MainTabLink.buildTabUrl("tab_main")
            "2" -> MainTabLink.buildTabUrl("tab_main")
            "3" -> EarlyWarnDispatcher.buildWarnUrl(msgContent)
            "4" -> MainTabLink.buildTabUrl("tab_air")
            else -> ""
        }
    }

    /**
     * On success, the flag is set to true and the data, cast to String, is restored and saved on
     * the serial executor away from the observer's thread. On failure, the flag is set to false.
     * Both branches track the same config result id.
     */
    fun loadConfig() {
        Tracker.track(TrackIds.loadConfigTrack())
        bizRepository.stringLiveData.observeForever { apiResponse: ApiResponse<*> ->
            if (apiResponse.isSuccess) {
                Tracker.track(TrackIds.configResultTrack())
                Tracker.setProperty(PrefKeys.configFlagKey(), true)
                AppExecutors.serialExecutor.execute {
                    val text = ConfigTextHelper.restore(apiResponse.data as String)
                    AppInfoProvider.saveConfig(text)
                }
            } else {
                Tracker.track(TrackIds.configResultTrack())
                Tracker.setProperty(PrefKeys.configFlagKey(), false)
            }
        }
    }

    /**
     * Removes the uuid listener and pending uuid messages so they stop reaching this cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        PlusStatistics.removeListener(listener)
        uuidHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The voice flag is applied right away. Inside the task, migrateData finishes before the
     * branch, so the protocol and visitor checks read migrated settings. checkLaunch is called
     * after the task is launched.
     */
    fun process() {
        WeatherViewModel.setVoiceEnabled(WeatherSettings.getVoiceWeather())
        viewModelScope.launchTask {
            migrateData()
            if (WeatherSettings.protocolAccepted) {
                openApp()
            } else if (WeatherSettings.getVisitor()) {
                visitorApp()
            } else {
                protocol.setValue("show protocol")
            }
        }
        checkLaunch()
    }

    private fun checkPushChannel(romType: Int): String {
        return when (romType) {
            1 -> "xiaomi"
            2 -> "huawei"
            3 -> "meizu"
            4 -> "oppo"
            5 -> "vivo"
            8 -> "fcm"
            else -> "jPush"
        }
    }

    /**
     * Runs on the io dispatcher and returns true when at least one attention city is stored.
     */
    private suspend fun hasCity() = withContextTask(Dispatchers2.io()) {
        val attentionRepository = AttentionCityRepository()
        val list = attentionRepository.getAllCities()
        list.isNotEmpty()
    }

    private suspend fun migrateData() {
        withContextTask(Dispatchers2.io()) {
            // Migration runs only for installs that carry the old protocol flag.
            val hasAgreed = SpUtils.getBoolean("user_click_protocol", false)
            // 兼容处理 老用户
            if (hasAgreed) {
                // 获取可写数据库，触发OldDBHelper的数据库创建
                OldDBHelper(AppContext.getContext()).writableDatabase
                // Settings migrate only after the old database has been opened.
                WeatherSettings.migrateSettings()
            }
        }
    }

}
