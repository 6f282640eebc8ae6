/*
 * Holds the state behind the main screen's bottom tabs and the queue of startup ad-insert flows.
 * Tabs are registered once in init in a fixed order, and navigation item ids are turned into list
 * positions that go out through the tab or protocol events. Flow types are added to a
 * HostFlowQueue, and its listener forwards each popped flow to the flow event. nextFlow and
 * clearFlowTask let observers advance or drop the rest of the queue. processTask and activeFromHot
 * both enqueue insert flow 1 and then 2, but only processTask first requests the ad config.
 */
package com.quavemex.weather.vm

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.quavemex.module.weather.airquality.AirQualityFragment
import com.quavemex.module.weather.d45.Day45WeatherFragment
import com.quavemex.module.weather.home.HostWeatherFragment
import com.quavemex.module.weather.home.vm.BaseViewModel
import com.quavemex.module.weather.voice.VoicePlayFragment
import com.fortyfivepre.weather.R
import com.library.framework.vm.SingleLiveEvent
import com.brivotra.settings.WeatherService
import com.brivotra.settings.tab.SettingsFragment
import unnamed.AdSdkManager
import unnamed.AppContext
import unnamed.AppLogger
import unnamed.FlowType
import unnamed.HostFlowQueue
import unnamed.PrivacyDialogHelper
import unnamed.PushTracker
import unnamed.WeatherSettings

class MainViewModel : BaseViewModel() {

    companion object {
        const val TYPE_AD_INSERT_1 = 1
        const val TYPE_AD_INSERT_2 = 2
    }

    /**
     * Value type keyed by the menu item id and the fragment class; equals compares both, and
     * hashCode mixes the same two fields with factor 31, so equal tabs hash alike.
     */
    class Tab(val id: Int, val clazz: Class<out Fragment>) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tab) return false
            if (id != other.id) return false
            if (clazz != other.clazz) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + clazz.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tab(id=$id, clazz=$clazz)"
        }

    }

    private val mFlowTask = HostFlowQueue()

    /**
     * List order defines the positions used everywhere: home 0, 45-day 1, voice 2, air quality 3,
     * settings 4. findIndex and switchTab depend on this order.
     */
    val tabs: MutableList<Tab> = ArrayList()

    /**
     * Carries a tab position, not a menu item id.
     */
    val tab = SingleLiveEvent<Int>()

    /**
     * Carries the position of a gated tab that was tapped before the protocol was accepted.
     */
    val protocol = SingleLiveEvent<Int>()

    val flow = SingleLiveEvent<FlowType>()

    init {
        tabs.add(Tab(R.id.nav_home, HostWeatherFragment::class.java))
        tabs.add(Tab(R.id.nav_day45_weather, Day45WeatherFragment::class.java))
        tabs.add(Tab(R.id.nav_voice, VoicePlayFragment::class.java))
        tabs.add(Tab(R.id.nav_air_quality, AirQualityFragment::class.java))
        tabs.add(Tab(R.id.nav_setting, SettingsFragment::class.java))

        // The listener is attached before any flow is added, so every popped flow reaches the flow
        // event.
        mFlowTask.setListener(object : HostFlowQueue.FlowListener {
            override fun onFlowPopped(flow: FlowType) {
                AppLogger.d("HostFlowTask", "onExecute flow:" + flow.type)
                this@MainViewModel.flow.value = flow
            }
        })

    }

    /**
     * Scans the whole list, so the last matching entry wins. An unknown id returns 0, which
     * selects the home tab.
     */
    private fun findIndex(itemId: Int): Int {
        var pos = 0
        tabs.forEachIndexed { index, tab ->
            if (itemId == tab.id) {
                pos = index
            }
        }
        return pos
    }

    /**
     * Enqueues the same two insert flows as processTask but skips the ad config request.
     */
    fun activeFromHot() {
        mFlowTask.addFlow(FlowType(TYPE_AD_INSERT_1))
        mFlowTask.addFlow(FlowType(TYPE_AD_INSERT_2))
        mFlowTask.dispatchNext()
    }

    /**
     * Marks init complete and selects the given position. The weather service starts only if the
     * settings already report the protocol accepted and notification weather enabled.
     */
    fun agreeProtocol(index: Int) {
        PrivacyDialogHelper.onInitComplete()
        tab.value = index
        processNotificationWeather()
    }

    fun clearFlowTask() {
        AppLogger.d("HostFlowTask", "clearFlowTask")
        mFlowTask.clearFlows()
    }

    fun nextFlow() {
        AppLogger.d("HostFlowTask", "nextFlow")
        mFlowTask.dispatchPending()
    }

    fun processNotificationWeather() {
        if (WeatherSettings.protocolAccepted && WeatherSettings.getNotificationWeather()) {
            // Any exception from starting the service is caught and printed, so a refused start
            // does not end the caller.
            try {
                val intent = Intent(AppContext.getApplication(), WeatherService::class.java)
                AppContext.getApplication().startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun processTabItemClick(itemId: Int): Boolean {
        val pos = findIndex(itemId)
        // Voice and settings are gated. For example, tapping nav_setting before acceptance posts
        // position 4 to protocol, returns false and leaves tab unchanged.
        if (!WeatherSettings.protocolAccepted &&
            (itemId == R.id.nav_voice || itemId == R.id.nav_setting)
        ) {
            protocol.value = pos
            return false
        }
        tab.value = pos
        return true
    }

    /**
     * The config request is issued before the flows are queued; its result code reaches
     * WeatherVideoGate through ConfigLoadCallback.
     */
    fun processTask() {
        loadADConfig()
        mFlowTask.addFlow(FlowType(TYPE_AD_INSERT_1))
        mFlowTask.addFlow(FlowType(TYPE_AD_INSERT_2))
        mFlowTask.dispatchNext()
    }

    /**
     * Maps link names to positions: tab_main 0, tab_45 1, tab_air 3. Any other string leaves tab
     * unchanged.
     */
    fun switchTab(tab: String) {
        when (tab) {
            "tab_main" -> {
                this.tab.value = 0
            }
            "tab_45" -> {
                this.tab.value = 1
            }
            "tab_air" -> this.tab.value = 3
        }
    }

    /**
     * Reports only clicks from the resident notification. tab_main is split by whether data equals
     * the literal, and tabs other than tab_main and tab_45 are not reported.
     */
    fun traceNotificationClick(tab: String, data: String?, from: String?) {
        if (from == "resident_notification") {
            if (tab == "tab_main") {
                if (TextUtils.equals(data, "未知")) {
                    PushTracker.instance.reportTab("未知")
                } else {
                    PushTracker.instance.reportTab("其他")
                }
            } else if (tab == "tab_45") {
                PushTracker.instance.reportTab("45日天气")
            }
        }
    }

    /**
     * Creates a new callback on each call.
     */
    private fun loadADConfig() {
        AdSdkManager.loadConfig("45day_weather_video", ConfigLoadCallback())
    }
}
