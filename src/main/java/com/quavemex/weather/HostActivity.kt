/*
 * Hosts the app's main tabs in a ViewPager2 whose pages come from MainViewModel.tabs, and keeps
 * the bottom navigation and the pager in step in both directions. The view model drives the screen
 * through LiveData: a tab index to show, a privacy-consent request, and a queue of startup flow
 * steps. Each flow step loads an interstitial ad and calls nextFlow when it closes or fails, so
 * the next step can run. Launch and new intents are routed by their action extra into push deep
 * links, hot-start handling or a plain tab switch. Back opens an exit dialog instead of leaving,
 * and a hot-start event dismisses every tracked dialog and clears the pending flow.
 */
package com.quavemex.weather

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.impl.IUnitaryListener
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.regular.PermissionHelper
import com.comm.res.compat.BaseViewPagerActivity
import com.comm.res.databinding.ActivityHostBinding
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.module.weather.home.HostWeatherFragment
import com.quavemex.weather.vm.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.okdownload.OkDownloadProvider
import unnamed.AdSdkManager
import unnamed.ControlRegistry
import unnamed.CallbackHolder
import unnamed.ActivityHelper
import unnamed.DialogTracker
import unnamed.ExitDialog
import unnamed.FlowType
import unnamed.HotStartManager
import unnamed.InsertAdDialog
import unnamed.LocationInfo
import unnamed.Logger2
import unnamed.MainTabLink
import unnamed.PageSelectListener
import unnamed.PrivacyDialogHelper
import unnamed.RouteScheme
import unnamed.RouterFacade
import unnamed.ThemeHelper
import unnamed.TabTracker
import unnamed.Tracker
import unnamed.TrackIds
import unnamed.WeatherKeyValueStore
import unnamed.WindowStyleHelper
import unnamed.getLocationPermission

class HostActivity : BaseViewPagerActivity<MainViewModel.Tab>() {

    companion object {
        /**
         * Intent extra whose value picks the branch in handlerIntent; an intent without it, or
         * with any other value, falls through to processSwitch.
         */
        const val KEY_ACTION = "key_action"
        const val ACTION_PUSH = "action_push"
        const val KEY_PUSH_DATA = "key_push_data"
        const val ACTION_HOT = "action_hot"
    }

    /**
     * Assigned in setContentView, so that must run before initView or onPageSelected read the
     * binding.
     */
    private lateinit var mBinding: ActivityHostBinding

    private val mMainViewModel: MainViewModel by viewModels()

    //退出提示
    private var exitAdDialog: ExitDialog? = null

    /**
     * Insert-ad dialogs that are currently shown, tracked so a hot-start event can close them all
     * at once through closeAllDialog.
     */
    private val dialogs = arrayListOf<Dialog>()

    /**
     * Dismisses only the dialogs still showing, then empties the list either way so no stale
     * dialog is kept.
     */
    private fun closeAllDialog() {
        for (dialog in dialogs) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialogs.clear()
    }

    /**
     * Type 1 and type 2 each start one ad step; any other type does nothing here and does not call
     * nextFlow.
     */
    private fun handlerFlow(flow: FlowType) {
        when (flow.type) {
            1 -> {
                Logger2.log("HostFlowTask", "handlerFlow loadInsertAd1")
                loadInsertAd1()
            }

            2 -> {
                Logger2.log("HostFlowTask", "handlerFlow loadInsertAd1")
                loadInsertAd2()
            }
        }
    }

    /**
     * Pager item ids are the tab ids, so the adapter can tell whether a fragment still belongs to
     * a current tab.
     */
    override fun containsItem(itemId: Long): Boolean =
        modules.any { t -> t.id.toLong() == itemId }

    override fun getFragmentAtPosition(position: Int): Fragment {
        // Builds a new fragment from the tab's class on every call; the adapter decides when to
        // reuse one.
        return modules[position].clazz.newInstance()
    }

    override fun getItemId(position: Int): Long {
        return modules[position].id.toLong()
    }

    override fun isLight(): Boolean = ThemeHelper.isLight(ControlRegistry.getStatusBarControl())

    override fun onCreate(savedInstanceState: Bundle?) {
        Tracker.track(TrackIds.hostCreate())
        // The create event is tracked before super runs, so it is recorded ahead of the base
        // class's own setup.
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The pager stays empty until the tabs are copied in here and the adapter is told the data
        // changed.
        modules.addAll(mMainViewModel.tabs)
        adapter.notifyDataSetChanged()
        // Every tab stays alive off screen (BaseFragment holds back a lazy tab's data until it
        // shows), so the voice tab hears the home card's voicePlay event before it is first shown.
        mViewPager.offscreenPageLimit = modules.size
        mMainViewModel.apply {
            tab.observe(this@HostActivity) { switchTab(it) }
            protocol.observe(this@HostActivity) { showProtocol(it) }
            flow.observe(this@HostActivity) {
                handlerFlow(it)
            }
            // The notification weather work waits until the activity is resumed before it runs.
            lifecycleScope.launchWhenResumed {
                processNotificationWeather()
            }
            processTask()
        }
        listener()
        // The launch intent is handled only after the pager holds its tabs, so a tab it asks for
        // can be found.
        handlerIntent(intent)
        Tracker.onTabCreate()
    }

    private fun positionDefaultCity() {
        // ViewPager2's adapter tags each fragment "f" plus its item id, so this finds the first
        // tab's fragment only if it has already been created; otherwise nothing happens.
        val fragment = supportFragmentManager.findFragmentByTag("f" + mMainViewModel.tabs[0].id)
        if (fragment is HostWeatherFragment) {
            fragment.positionDefaultCity()
        }
    }

    /**
     * Sends the user to the home screen with a home intent, then closes the exit dialog.
     */
    private fun exit() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        OkDownloadProvider.context.startActivity(intent)
        dismiss()
    }

    private fun dismiss() {
        // The reference is cleared only when the dialog was showing; a hidden dialog is kept and
        // reused by the next back press.
        exitAdDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                this.exitAdDialog = null
            }
        }
    }

    /**
     * Nothing is shown from onAdLoaded, so the flow moves on only when the ad closes or fails to
     * load.
     */
    private fun loadInsertAd1() {
        AdSdkManager.loadAd(
            "45day_home_halfinsert",
            object : AbsAdBusinessCallback() {
                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    Logger2.log("HostFlowTask", "loadInsertAd1 onAdLoaded")
                }

                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    Logger2.log(
                        "HostFlowTask",
                        "loadInsertAd1 onAdLoadError $errorCode $errorMsg"
                    )
                    mMainViewModel.nextFlow()
                }

                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    Logger2.log("HostFlowTask", "loadInsertAd1 onAdClose")
                    mMainViewModel.nextFlow()
                }
            }
        )
    }

    private fun loadInsertAd2() {
        AdSdkManager.loadAd(
            "45day_weather_insert",
            object : AbsAdBusinessCallback() {
                // Belongs to this one callback object, so each loadInsertAd2 call gets its own
                // dialog.
                private var insertAdDialog: InsertAdDialog? = null

                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    Logger2.log("HostFlowTask", "loadInsertAd2 onAdLoaded")
                    // The dialog is built only once, from the first non-null ad; a later load
                    // reuses it.
                    if (insertAdDialog == null && adInfoModel != null) {
                        insertAdDialog = InsertAdDialog(this@HostActivity, adInfoModel.view)
                    }
                    // Only the two listed style ids switch on the special style; a null model or
                    // any other id turns it off.
                    insertAdDialog?.setSpecialStyle(
                        TextUtils.equals(adInfoModel?.styleId, "XP-11") ||
                                TextUtils.equals(adInfoModel?.styleId, "XP-12")
                    )
                    insertAdDialog?.show()
                    // Recorded so a hot start can close it through closeAllDialog.
                    insertAdDialog?.let { dialogs.add(it) }
                }

                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    Logger2.log(
                        "HostFlowTask",
                        "loadInsertAd2 onAdLoadError $errorCode $errorMsg"
                    )
                    // With no dialog there is nothing to close, so the flow is advanced directly;
                    // otherwise closeInsertAd advances it when it dismisses the dialog.
                    if (insertAdDialog == null) {
                        mMainViewModel.nextFlow()
                    } else {
                        closeInsertAd()
                    }
                }

                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    Logger2.log("HostFlowTask", "loadInsertAd2 onAdClose")
                    closeInsertAd()
                }

                // A click closes the dialog the same way as an ad close, which also advances the
                // flow.
                override fun onAdClick(adInfoModel: AdInfoModel?) {
                    closeInsertAd()
                }

                // nextFlow is called only if the dialog was still showing, so a dialog already
                // dismissed by closeAllDialog does not restart the cleared flow; it is removed
                // from the list in both cases.
                private fun closeInsertAd() {
                    insertAdDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                            mMainViewModel.nextFlow()
                        }
                        dialogs.remove(it)
                    }
                }
            }
        )
    }

    private fun showProtocol(c: Int) {
        PrivacyDialogHelper.showVisitorAuthDialog(
            this,
            object : PrivacyDialogHelper.RegularDialogCallback(this@HostActivity) {
                override fun onLazyInit() {
                    // Passes the value received from the protocol LiveData back to the view model
                    // once the dialog's onLazyInit callback fires.
                    mMainViewModel.agreeProtocol(c)
                }
            })
    }

    private fun switchTab(index: Int) {
        // Switches without animation, since the pager is the only thing that changes the visible
        // tab.
        mViewPager.setCurrentItem(index, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super
    }

    override fun setContentView() {
        mBinding = ActivityHostBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        Tracker.track(TrackIds.hostContentView())
    }

    override fun initView() {
        super.initView()
        WindowStyleHelper.setColor(this)
        ActivityHelper.setPrivacyStatus(this, false)
        // Swiping is off, so tabs change only through the bottom navigation or the view model.
        mViewPager.isUserInputEnabled = false
        // With no tint list the navigation icons are drawn in their own colours.
        mBinding.bottomNavView.itemIconTintList = null
        // The listener's Boolean, taken from processTabItemClick, decides whether the tapped item
        // becomes selected.
        mBinding.bottomNavView.setOnItemSelectedListener { onTabItemClick(it.itemId) }
    }

    override fun onPageSelected(position: Int) {
        // Keeps the bottom navigation in step with the pager when the page changes from code, for
        // example through switchTab.
        mBinding.bottomNavView.selectedItemId = mMainViewModel.tabs[position].id
        TabTracker.onTabClick(position)
    }

    private fun onTabItemClick(itemId: Int): Boolean =
        mMainViewModel.processTabItemClick(itemId)

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The menu key is consumed so nothing happens.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        // Only the first back event of a press opens the exit dialog; held-key repeats fall
        // through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            try {
                if (exitAdDialog == null) {
                    exitAdDialog = ExitDialog(this@HostActivity)
                }
                // The listener is set again on every press and reports which button was tapped for
                // the current page.
                exitAdDialog?.setOnExitListener(object : ExitDialog.ExitListener {
                    override fun onOk() {
                        exit()
                        DialogTracker.trackClick(
                            TabTracker.getPageId(mViewPager.currentItem), "确认退出"
                        )
                    }

                    override fun onCancel() {
                        DialogTracker.trackClick(
                            TabTracker.getPageId(mViewPager.currentItem), "继续浏览"
                        )
                    }
                })
                // Shows and tracks the dialog only when it is not already visible, so repeated
                // presses do not log extra shows.
                if (exitAdDialog != null && exitAdDialog!!.isShowing.not()) {
                    exitAdDialog?.show()
                    DialogTracker.trackShow(TabTracker.getPageId(mViewPager.currentItem))
                }
                // Returning true consumes back, so the activity is not finished here; if anything
                // throws, control falls to super and the default back handling.
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        Tracker.onTabHide()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored.
        intent?.let {
            handlerIntent(it)
        }
    }

    private fun handlerIntent(intent: Intent) {
        Logger2.log("host", "handlerIntent $intent")
        when (intent.getStringExtra(KEY_ACTION)) {
            ACTION_PUSH -> {
                HotStartManager.clearSkipHotSplash()
                val data = intent.getStringExtra(KEY_PUSH_DATA)
                // A push intent without data stops here, after the hot-splash skip has already
                // been cleared.
                data ?: return
                Logger2.log("host", "push deep link $this")
                val handler = RouterFacade.resolveHandler(this, RouteScheme.parse(data))
                // A link to a main tab is turned into the same extras a normal launch uses, so it
                // goes through processSwitch and also recentres the default city.
                if (handler is MainTabLink) {
                    intent.putExtra("key_tab", handler.getUrl())
                    intent.putExtra("key_position_default", true)
                    processSwitch(intent)
                } else {
                    handler?.handle()
                }
            }

            ACTION_HOT -> {
                Logger2.log("HostFlowTask", "activeFromHot")
                mMainViewModel.activeFromHot()
            }

            else -> {
                processSwitch(intent)
            }
        }
    }

    private fun processSwitch(intent: Intent) {
        // Only the extra's presence is checked, not its value.
        if (intent.hasExtra("key_position_default")) {
            positionDefaultCity()
        }

        val incomingFrom = intent.getStringExtra("key_form")
        val incomingData = intent.getStringExtra("key_data")

        // A missing tab becomes "", which still records the notification click but skips the tab
        // switch.
        val tab = intent.getStringExtra("key_tab") ?: ""
        Logger2.log("host", "tab $this")

        mMainViewModel.traceNotificationClick(tab, incomingData, incomingFrom)

        if (tab.isNotEmpty()) {
            mMainViewModel.switchTab(tab)
        }
    }

    private fun listener() {
        // Mirrors the exit dialog's two buttons for confirm and continue events raised by the ad
        // SDK.
        AdSdkManager.registerUnitaryListener(object : IUnitaryListener {
            override fun onConfirmExit() {
                exit()
                DialogTracker.trackClick(TabTracker.getPageId(mViewPager.currentItem), "确认退出")
            }

            override fun onContinueBrowsing() {
                dismiss()
                DialogTracker.trackClick(TabTracker.getPageId(mViewPager.currentItem), "继续浏览")
            }
        })
        // 设置监听
        CallbackHolder.callback = object : PageSelectListener {
            override fun onPageSelected(index: Int) {
                Logger2.e("ztx", "tab switch ,index:$index")
                mViewPager.setCurrentItem(index, false)
            }
        }

        LiveEventBus.get<LocationInfo>("locationInfo").observe(this) {
            Logger2.e("ztx", "更新定位城市数据")
            // Once the delLocationCity flag is true, location updates no longer refresh the
            // located city.
            val weather = WeatherKeyValueStore.getBoolean("delLocationCity", false)
            if (!weather) {
                updateLocationCityData(it)
            }
        }
        // 热启动
        LiveEventBus.get<String>("key_hot").observe(this) {
            Logger2.log("HostFlowTask", "hot execute close all dialog and clear flow task")
            // Closing the dialogs and then clearing the flow queue stops any pending insert ad
            // from continuing after a hot start.
            closeAllDialog()
            mMainViewModel.clearFlowTask()
        }
    }

    private fun updateLocationCityData(location: LocationInfo) {
        // The city is refreshed only when location permission is granted, no locating is in
        // progress and the clickRequestLocationPermission flag is not set.
        if (PermissionHelper.isGranted(this, getLocationPermission())
            && !HostWeatherFragment.isLocating() &&
            !WeatherKeyValueStore.getBoolean(
                "clickRequestLocationPermission",
                false
            )
        ) {
            mMainViewModel.getAreaCode(location, false) { city ->
                Logger2.e("ztx", "通知定位城市刷新数据")
                // The resolved city is broadcast on the attentionCityInfo bus for any listener
                // that shows it.
                LiveEventBus.get<AttentionCityEntity>("attentionCityInfo").post(city)
            }
        }
    }
}
