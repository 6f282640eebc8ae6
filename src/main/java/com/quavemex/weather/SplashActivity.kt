/*
 * Cold-start splash screen that picks where the app goes next. initData ties four SplashViewModel
 * LiveData values to four routes: the privacy dialog, HostActivity, city search, or the ad chain.
 * It then calls process() and starts location when allowed. In the ad chain, the cold splash ad is
 * shown in flAdsLayout. When it closes or fails, a full-screen insert ad is requested, and that
 * ad's close or error opens HostActivity. Push extras read in initView become a deep link on the
 * HostActivity intent. Lifecycle hooks report the resume count and cold-start timing.
 */
package com.quavemex.weather

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.regular.PermissionHelper
import com.comm.regular.RegularConfig
import com.comm.regular.listener.DialogCallback
import com.comm.res.databinding.ActivitySplashBinding
import com.component.jiguang.JPushUtils
import com.component.webview.WebViewActivity
import com.galvania.location.LocationHandler
import com.quavemex.module.weather.city.CitySearchActivity
import com.quavemex.weather.vm.SplashViewModel
import com.fortyfivepre.weather.R
import com.library.framework.ui.BaseActivity
import unnamed.AppContext
import unnamed.AppLogger
import unnamed.ApiManager
import unnamed.AdSdkManager
import unnamed.ControlRegistry
import unnamed.HotStartManager
import unnamed.PrefKeys
import unnamed.PrivacyDialogHelper
import unnamed.PushEventManager
import unnamed.StartupTracker
import unnamed.ThemeHelper
import unnamed.TrackIds
import unnamed.Tracker
import unnamed.WeatherKeyValueStore
import unnamed.getLocationPermission
import unnamed.resolveThemeAttrOther

class SplashActivity : BaseActivity() {
    /**
     * Raw push extras from the launch intent, set in initView. It stays empty for a normal launch,
     * and handlerPush turns it into a deep link.
     */
    private var pushData = ""
    /**
     * Reset in setContentView and raised in each onResume. For example, returning from the privacy
     * web page makes it 2, and Tracker records that value.
     */
    private var mResumeCount: Int = 0

    private lateinit var mBinding: ActivitySplashBinding

    private lateinit var mSplashViewModel: SplashViewModel

    /**
     * Finishing the splash keeps back navigation from returning to it. This route also goes
     * through the overridden finish().
     */
    private fun goCity(msg: String?) {
        startActivity(Intent(this, CitySearchActivity::class.java))
        finish()
    }

    private fun goHost(msg: String?) {
        Tracker.track(TrackIds.goHost())
        val intent = Intent(this, HostActivity::class.java)
        // The push extras must be added before startActivity, or HostActivity would not receive
        // them.
        handlerPush(intent)
        startActivity(intent)
        finish()
    }

    private fun handlerPush(intent: Intent) {
        AppLogger.log("handlerPush:$pushData")
        val link = mSplashViewModel.genDeepLink(pushData)
        // When genDeepLink returns an empty string, no push action is attached and HostActivity
        // opens as a plain launch.
        if (link.isNotEmpty()) {
            intent.putExtra("key_action", "action_push")
            intent.putExtra("key_push_data", link)
        }
    }

    /**
     * The first step of the ad chain. A loaded ad is shown in place. A close or a load error does
     * not go home; it requests the full-insert ad instead.
     */
    private fun loadAd(msg: String?) {
        Tracker.track(TrackIds.coldAdRequest())
        AdSdkManager.loadAd(
            "45day_start_cold",
            object : AbsAdBusinessCallback() {
                override fun onAdClick(adInfoModel: AdInfoModel?) {
                    super.onAdClick(adInfoModel)
                    Tracker.track(TrackIds.coldAdClick())
                    Tracker.setProperty(PrefKeys.adClicked(), true)
                }

                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                    Tracker.track(TrackIds.coldAdClose())
                    loadNewSplashAd()
                }

                override fun onAdExposure(adInfoModel: AdInfoModel?) {
                    super.onAdExposure(adInfoModel)
                    Tracker.track(TrackIds.coldAdExposure())
                }

                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    super.onAdLoadError(errorCode, errorMsg)
                    Tracker.track(TrackIds.coldAdError())
                    Tracker.setProperty(PrefKeys.adLoadResult(), false)
                    loadNewSplashAd()
                }

                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    Tracker.track(TrackIds.coldAdLoaded())
                    Tracker.setProperty(PrefKeys.adLoadResult(), true)
                    showSplashAd(adInfoModel)
                }
            }
        )

    }

    /**
     * The second step of the ad chain. Its close and load-error callbacks are where goHost is
     * reached after an ad, while its click, exposure and loaded callbacks only report to Tracker.
     */
    private fun loadNewSplashAd() {
        Tracker.track(TrackIds.fullInsertAdRequest())
        AdSdkManager.loadAd(
            "45day_start_cold_fullinsert",
            object : AbsAdBusinessCallback() {
                override fun onAdClick(adInfoModel: AdInfoModel?) {
                    super.onAdClick(adInfoModel)
                    Tracker.track(TrackIds.fullInsertAdClick())
                }

                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    Tracker.track(TrackIds.fullInsertAdClose())
                    goHost("")
                }

                override fun onAdExposure(adInfoModel: AdInfoModel?) {
                    super.onAdExposure(adInfoModel)
                    Tracker.track(TrackIds.fullInsertAdExposure())
                }

                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    Tracker.track(TrackIds.fullInsertAdError())
                    goHost("")
                }

                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    Tracker.track(TrackIds.fullInsertAdLoaded())
                }
            }
        )

    }

    /**
     * Every exit route (goHost, goCity) ends here, so AdSdkManager's ad-close state is cleared
     * whenever the splash leaves.
     */
    override fun finish() {
        super.finish()
        AdSdkManager.clearAdClose()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The view model is scoped to this activity, so the four observers below share one
        // instance.
        mSplashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)

        // All observers are attached before process(), so whichever route process() posts is
        // delivered to its handler.
        mSplashViewModel.protocol.observe(this) {
            Tracker.track(TrackIds.protocolShow())
            Tracker.setProperty(PrefKeys.protocolShown(), true)
            showProtocol()
        }

        mSplashViewModel.host.observe(this) {
            goHost(it)
        }
        mSplashViewModel.city.observe(this) {
            goCity(it)
        }

        mSplashViewModel.ad.observe(this) {
            loadAd(it)
        }
        mSplashViewModel.process()

        location()

        Tracker.track(TrackIds.splashInitData())
    }

    private fun location() {
        // Location starts only while the stored flag delLocationCity is false (the default when
        // unset) and the policy has been accepted.
        if (!WeatherKeyValueStore.getBoolean(
                "delLocationCity",
                false
            )
            && PrivacyDialogHelper.hasAgreedPolicy()
        ) {
            startLocation()
        }
    }

    /**
     * Adds the loaded ad view to flAdsLayout. If addView throws, the splash goes straight to
     * HostActivity. For example, a null view or a view that already has a parent makes
     * ViewGroup.addView throw.
     */
    private fun showSplashAd(adInfoModel: AdInfoModel?) {
        try {
            mBinding.flAdsLayout.removeAllViews()
            mBinding.flAdsLayout.addView(adInfoModel?.view)
        } catch (e: java.lang.Exception) {
            goHost("")
            e.printStackTrace()
        }
    }


    private fun startLocation() {
        // Location runs only if the permission is already granted, and nothing here asks for it.
        // Each result is passed to getAreaCode with false.
        if (PermissionHelper.isGranted(AppContext.getContext(), getLocationPermission())) {
            val locationHandler = LocationHandler(this)
            locationHandler.startLocation {
                AppLogger.log(
                    "ztx",
                    "SplashActivity 定位成功:$it"
                )
                mSplashViewModel.getAreaCode(it, false)
            }
        }
    }


    override fun initView() {
        // The theme, normal and pressed colours of the shared regular config are all set from the
        // one colorTheme attribute of this activity's theme.
        val bean = RegularConfig.getInstance().getRegularBean()
        bean?.let {
            it.themeColor =
                resolveThemeAttrOther(this, R.attr.colorTheme)
            it.normalColor =
                resolveThemeAttrOther(this, R.attr.colorTheme)
            it.pressColor =
                resolveThemeAttrOther(this, R.attr.colorTheme)
        }

        pushData =
            JPushUtils.getExtrasData(intent)
        // A push launch is marked with the source "push" and clears HotStartManager's skip flag.
        if (pushData.isNotEmpty()) {
            PushEventManager.setLaunchSource("push")
            HotStartManager.resetSkipHotSplash()
        }
    }

    override fun onPause() {
        super.onPause()
        Tracker.track(TrackIds.splashPause())
        // The tracker is flushed on pause, so events recorded so far are sent even if the process
        // is killed after the splash.
        Tracker.flush()
        StartupTracker.trackColdStart()
    }

    override fun onResume() {
        super.onResume()
        mResumeCount++
        Tracker.setProperty(PrefKeys.resumeCount(), mResumeCount)
        // Cold-start timing is closed on each resume, and trackColdStart runs on pause.
        StartupTracker.finishColdStart()
    }

    override fun setContentView() {
        mResumeCount = 0
        Tracker.track(TrackIds.splashCreate())
        mBinding = ActivitySplashBinding.inflate(
            layoutInflater
        )
        setContentView(mBinding.root)
    }

    override fun isLight(): Boolean =
        ThemeHelper.isLight(ControlRegistry.getStatusBarControl())

    /**
     * Accepting the policy goes to agreeProtocol. Declining opens a second, visitor dialog instead
     * of closing. The policy and agreement links open a web page with an empty title, and their
     * clicks are stored through Tracker.setProperty.
     */
    private fun showProtocol() {
        PrivacyDialogHelper.showProtocolDialog(this, object : DialogCallback {
            override fun onOkClick(v: View?) {
                Tracker.track(TrackIds.protocolAgree())
                mSplashViewModel.agreeProtocol()
            }

            override fun onNeverClick(v: View?) {
                showSecond()
            }

            override fun onPolicyClick() {
                Tracker.setProperty(PrefKeys.policyClicked(), true)
                WebViewActivity.Companion.startActivity(
                    this@SplashActivity,
                    "",
                    ApiManager.privacyNewestUrl
                )
            }

            override fun onProtocalClick() {
                Tracker.setProperty(PrefKeys.protocolClicked(), true)
                WebViewActivity.Companion.startActivity(
                    this@SplashActivity,
                    "",
                    ApiManager.userProtocolUrl
                )
            }
        })
    }

    /**
     * The visitor dialog gives two outcomes: OK accepts the full protocol, while the never button
     * enters visitor mode through agreeVisitor.
     */
    private fun showSecond() {
        PrivacyDialogHelper.showVisitorDialog(
            this,
            object : PrivacyDialogHelper.RegularDialogCallback(this) {
                override fun onOkClick(v: View?) {
                    mSplashViewModel.agreeProtocol()
                }

                override fun onNeverClick(v: View?) {
                    Tracker.track(TrackIds.protocolAgree())
                    mSplashViewModel.agreeVisitor()
                }
            })
    }
}
