/*
 * Splash shown on a hot start. initView requests the hot splash ad and shows it in flAdsLayout.
 * When that ad closes or fails to load, a full-insert ad is requested, and that ad's close or
 * error opens HostActivity marked with action_hot. initData has the shared SplashViewModel load
 * its config, and pause and resume report hot-start timing to StartupTracker.
 */
package com.quavemex.weather

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.databinding.ActivitySplashBinding
import com.quavemex.weather.vm.SplashViewModel
import com.library.framework.ui.BaseActivity
import unnamed.AdSdkManager
import unnamed.StartupTracker

class SplashHotActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySplashBinding
    /**
     * Created lazily through the viewModels delegate on first access in initData, and scoped to
     * this activity.
     */
    private val mSplashViewModel: SplashViewModel by viewModels()

    private fun goHost(s: String?) {
        val intent = Intent(this, HostActivity::class.java)
        // The action_hot extra tells HostActivity that this is a hot return. The zero transition
        // below avoids a visible animation between the splash and the host screen.
        intent.putExtra("key_action", "action_hot")
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onPause() {
        super.onPause()
        StartupTracker.trackHotStart()
    }

    override fun onResume() {
        super.onResume()
        StartupTracker.finishHotStart()
    }

    override fun setContentView() {
        mBinding = ActivitySplashBinding.inflate(
        layoutInflater
    )
        setContentView(mBinding.root)
    }


    /**
     * mBinding must already be inflated when onAdLoaded runs, because it writes the ad view into
     * flAdsLayout.
     */
    private fun loadAd() {
        AdSdkManager.loadAd(
            "45day_start_hot",
            object : AbsAdBusinessCallback() {

                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                    loadNewSplashAd()
                }

                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    super.onAdLoadError(errorCode, errorMsg)
                    loadNewSplashAd()
                }

                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    mBinding.flAdsLayout.removeAllViews()
                    mBinding.flAdsLayout.addView(adInfoModel?.view)
                }
            }
        )
    }

    private fun loadNewSplashAd() {
        AdSdkManager.loadAd(
            "45day_start_hot_fullinsert",
            object : AbsAdBusinessCallback() {
                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    goHost("")
                }

                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    goHost("")
                }
            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // loadConfig on the view model is the only data step for a hot start. There is no privacy
        // dialog, routing or location here.
        mSplashViewModel.loadConfig()
    }

    override fun initView() {
        loadAd()
    }
}
