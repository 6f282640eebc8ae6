/*
 * Sets up the app process in two phases and reports each step to Tracker. attachBaseContext opens
 * the key-value store and the tracker before any other code runs. onCreate runs initCoreSdks for
 * setup that needs no consent. It then runs delayInit for push, statistics, ads and the weather
 * API, but only once PrivacyDialogHelper reports that the policy was accepted. Most work in both
 * phases is limited to the main process, checked through ProcessUtils. Other processes still get
 * the store, the tracker, AppContext, AppConfigInit and push init.
 */
package com.quavemex.weather

import android.content.Context
import androidx.collection.ArrayMap
import com.base.framework.IBaseApplication
import com.component.jiguang.JPushUtils
import com.component.umeng.UmUtils
import com.component.webview.jsbridge.JsBridge
import com.kingja.loadsir.core.LoadSir
import com.library.framework.ui.BaseActivity
import com.library.framework.ui.BaseFragment
import unnamed.AdSdkManager
import unnamed.AnalyticsInitializer
import unnamed.ApiManager
import unnamed.AppConfigInit
import unnamed.AppContext
import unnamed.AppLogger
import unnamed.ChannelUtils
import unnamed.CityPushManager
import unnamed.CrashReporter
import unnamed.EmptyCallback
import unnamed.HotStartManager
import unnamed.LoadingCallback
import unnamed.NoNetworkCallback
import unnamed.PlusStatistics
import unnamed.PrivacyDialogHelper
import unnamed.ProcessUtils
import unnamed.SdkInit
import unnamed.SdkInitializer
import unnamed.ServerType
import unnamed.ServiceInit
import unnamed.TrackIds
import unnamed.Tracker
import unnamed.WeatherKeyValueStore
import unnamed.WeatherWarnNavigator

class MyApplication : IBaseApplication() {
    companion object

    /**
     * Starts false. initCoreSdks reads it to set the debug flags of BaseActivity, BaseFragment,
     * AppLogger and ServiceInit, so any change must happen before onCreate.
     */
    @JvmField
    var isDebug = false

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // The store is opened here, ahead of onCreate, so later code such as
        // SplashActivity.location() can read it.
        WeatherKeyValueStore.init(this)

        Tracker.init(this)
        Tracker.track(TrackIds.appAttach())
    }

    override fun onCreate() {
        super.onCreate()

        Tracker.track(TrackIds.appCreateStart())
        initCoreSdks()
        Tracker.track(TrackIds.appCreateEnd())

        // Without a recorded acceptance, onCreate stops after initCoreSdks, and no push, ad or
        // statistics SDK is started from here.
        if (PrivacyDialogHelper.hasAgreedPolicy()) {
            AnalyticsInitializer.init(this)
            delayInit()
        }
    }

    // SDK setup that needs the user's privacy consent
    override fun delayInit() {
        Tracker.track(TrackIds.delayInitStart())

        // The process check is read once. JPushUtils.init runs in every process, and everything
        // below it runs only in the main one.
        val isMainProcess = ProcessUtils.isMainProcess(this)
        JPushUtils.init()
        Tracker.track(TrackIds.pushInit())

        if (isMainProcess) {
            CityPushManager.registerDelayed()
            WeatherWarnNavigator.openWeatherWarn()
            Tracker.track(TrackIds.pushConfigured())
            UmUtils.init(
                this, ChannelUtils.getChannel(this)
            )
            Tracker.track(TrackIds.umengInit())
            PlusStatistics.initSdk(this)
            Tracker.track(TrackIds.statisticsInit())
            AdSdkManager.init(this)
            Tracker.track(TrackIds.adSdkInit())
            // initWeatherApi reads AppContext.getApplication(), which relies on AppContext.init
            // having run in initCoreSdks. onCreate calls initCoreSdks before delayInit, which
            // guarantees this order.
            initWeatherApi()
            Tracker.track(TrackIds.weatherApiInit())
            SdkInit.init()
        }
    }

    /**
     * Registers three page states with LoadSir and makes the loading state the one shown first
     * when a LoadSir wrapper is applied.
     */
    fun initLoadSir() {
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(NoNetworkCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
    }

    fun initWeatherApi() {
        // Both base URLs append "/weatapi/" to domains from ApiManager.bizDomain. The environment
        // is passed as the ordinal of ServerType.Env.Product.
        SdkInitializer.init(
            application = AppContext.getApplication(),
            appCode = "1",
            env = ServerType.Env.Product.ordinal,
            urlTest = ApiManager.bizDomain.getWeatherUrl() + "/weatapi/",
            urlProduct = ApiManager.bizDomain.getSpareUrl() + "/weatapi/"
        )
    }

    fun initCoreSdks() {
        // The builder fixes debug off plus the version code and name. The extras map gives the
        // applicationId and oss keys the same package string, and AppContext.init consumes it all.
        val builder = AppContext.Builder(this)
            .setDebug(false)
            .setChannel(ChannelUtils.getChannel(this))
            .setVersionCode(9)
            .setVersionName("2.2.010")
        val data: ArrayMap<String, String> = ArrayMap()
        data["applicationId"] = "com.fortyfivepre.weather"
        data["oss"] = "com.fortyfivepre.weather"
        AppContext.init(
            builder.setExtras(
                data
            )
        )

        AppConfigInit.init()

        BaseActivity.setDebug(isDebug)
        BaseFragment.setDebug(isDebug)

        if (ProcessUtils.isMainProcess(this)) {
            // Analytics starts from this callback once PrivacyDialogHelper signals its config is
            // initialized.
            PrivacyDialogHelper.initRegularConfig(object :
                PrivacyDialogHelper.InitCallback {
                override fun onInitialized() {
                    AnalyticsInitializer.init(this@MyApplication)
                }

            })
            AppLogger.tag = "weather"
            AppLogger.enabled = isDebug

            // Statistics and UmUtils only get a pre-init with the channel here. Their full init
            // waits for delayInit after consent.
            PlusStatistics.preInit2(this, ChannelUtils.getChannel(this), null)
            UmUtils.preInit(this, ChannelUtils.getChannel(this))
            ServiceInit.init(this, isDebug)

            HotStartManager.init()

            CrashReporter.init(this)
            initLoadSir()

            JsBridge.init("weather:")
            // AdSdkManager.reset runs in the main process during startup, before any splash screen
            // requests an ad.
            AdSdkManager.reset()
        }
    }
}
