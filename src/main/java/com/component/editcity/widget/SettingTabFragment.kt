/*
 * Drives a settings screen that lists the user's followed cities and a set of setting entries.
 * initData registers the fragment with the settings delegate, builds the views, attaches listeners
 * and loads the cities from the database. attentionCityWeatherModels is the shared list behind
 * myAdapter; deleting, changing the default city and refreshing weather all change that list and
 * then notify the adapter. Deletes write to the database first and touch the list only when that
 * succeeds, taking one of three paths: default city, located city or ordinary city. onResume
 * re-reads the notification permission and setting, requests ads and updates the feedback red dot.
 */
package com.component.editcity.widget

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.xn.libary.utils.XNDoubleClickUtils
import com.comm.xn.libary.utils.XNTimeUtils
import com.component.editcity.ad.CityRequestAdHelper
import com.component.editcity.adapters.SettingAttentionCityAdapter
import com.component.editcity.callbacks.ChooseCallback
import com.component.editcity.databinding.SettingTabLayoutViewBinding
import com.component.editcity.dialog.CityDialogHelper
import com.component.editcity.service.DBSubDelegateService
import com.component.editcity.service.EdSubDelegateService
import com.component.editcity.service.SettingPlugService
import com.fortyfivepre.weather.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.service.editcity.setting.SettingTabDelegate
import com.service.helperfeedback.HelperFeedbackService
import com.quavemex.common.data.AttentionCityEntity
import com.xiaoniu.sgreendb.entity.event.AddAttentionDistrictEvent
import com.xiaoniu.statistic.xnplus.NPStatistic
import com.xiaoniu.statistic.xnplus.NPStatisticHelper
import com.xiaoniu.statistic.xnplus.PageIdInstance
import com.xiaoniu.statistic.xnplus.item.MainTabItem

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AddCityCallback
import unnamed.CityClickEvent
import unnamed.FloatAnimManager
import unnamed.LeftDrawerListener
import unnamed.Logger as XNLog
import unnamed.NetworkUtil
import unnamed.PermissionClickableSpan
import unnamed.StatusBarUtils
import unnamed.ToastUtil
import unnamed.WeatherData
import unnamed.WeatherSettings

class SettingTabFragment : AppBaseFragment<SettingTabPresenter>(), BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Assigned in getBindView; because it is lateinit, any read before that call throws.
     */
    lateinit var mBinding: SettingTabLayoutViewBinding
    var mLeftListener: LeftDrawerListener? = null
    val TAG = "LeftDrawerView"
    /**
     * Starts as an empty LinkedList, but updateAttentionCityUI swaps in the database list. Adapter
     * callbacks index into it by position, so it must stay in the same order as the adapter's
     * data.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList()
    var myAdapter: SettingAttentionCityAdapter? = null
    var settingTabDelegateImpl: SettingTabDelegate? = null //设置
    var helperFeedbackService: HelperFeedbackService? = null
    /**
     * Either 0 (normal) or 1 (editing), toggled by edit() and passed to the adapter.
     */
    var editState = 0

    private val fontSizeHelper: FontSizeHelper by lazy {
        FontSizeHelper()
    }
    /**
     * Looks the delegate up through ARouter on first use and caches it; if the lookup returns
     * null, the next call tries again.
     */
    fun getSettingServerDelegate(): SettingTabDelegate? {
        if (settingTabDelegateImpl == null) {
            settingTabDelegateImpl = ARouter.getInstance().navigation(SettingTabDelegate::class.java)
        }
        return settingTabDelegateImpl
    }

    override fun setupView(rootView: View?) {

    }
    /**
     * Order matters: initView creates myAdapter, which refreshAttentionCity dereferences with !!,
     * so the list cannot be loaded before the views are built.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val settingTabDelegate = getSettingServerDelegate()
        settingTabDelegate?.setCurrentFragment(this)
        initView()
        initListener()
        refreshAttentionCity()
    }

    override fun lazyFetchData() {
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    /**
     * Inflates without a parent and keeps the binding for every later view access.
     */
    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SettingTabLayoutViewBinding.inflate(inflater)
        return mBinding.root
    }

    override fun setData(data: Any?) {
    }

    /**
     * Sets the page id on the shared MainTabItem.SET_TAB value before reporting the tab click, so
     * the report carries the current page.
     */
    override fun onStatisticResume(pageId: String?) {
        val settingType = MainTabItem.SET_TAB
        settingType.pageId = pageId
        NPStatisticHelper.tabClick(settingType)
    }

    /**
     * initMineCityView must run here because later list updates assume myAdapter is non-null.
     */
    fun initView() {
        setStatusBar()
        initMineCityView()
        initMoreView()
        initPushView()
    }

    /**
     * Sizes the top placeholder to the status bar height so the content starts below the status
     * bar.
     */
    private fun setStatusBar() {
        val params = mBinding.weatherPlaceholderLeft.getLayoutParams()
        params.height = StatusBarUtils.getStatusBarHeight(requireContext())
        mBinding.weatherPlaceholderLeft.setLayoutParams(params)
    }


    private fun initListener() {
        mBinding.moreDeskPlugin.setOnClickListener(this)
        mBinding.morePrivateSetting.setOnClickListener(this)
        mBinding.moreUserAgree.setOnClickListener(this)
        mBinding.fontSetting.setOnClickListener(this)
        mBinding.rlTopLocationRoot.setOnClickListener(this)
        mBinding.ecEditBtn.setOnClickListener(this)
        mBinding.layoutAddCity.setOnClickListener(this)
        mBinding.moreHelperAndFeedback.setOnClickListener(this)
        // Persists the switch as the app's notification-bar weather setting; refreshCurrentData reads
        // it back.
        mBinding.moreWeatherNotify.switchButton.setOnCheckedChangeListener { _, checked ->
            NPStatisticHelper.setClick(if (checked) "开" else "关", "2")
            WeatherSettings.setNotificationWeather(checked)
            // Called after the new value is stored.
            SettingPlugService.refreshWeatherNotify()
        }

        // Only the touch callback has an effect: the float icon animation is paused while a finger
        // is down and resumed on release.
        mBinding.scrollView.setOnScrollChanged(object : MyScrollView.OnScrollChanged {
            override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
                XNLog.i(TAG, "onScroll")
            }

            override fun onTouch(isDown: Boolean) {
                XNLog.i(TAG, "onTouch")
                // The null-safe call covers touches that arrive before onActivityCreated has
                // created the manager.
                mFloatAnimManager?.setAnimEnabled(!isDown)
            }
        })
    }

    /**
     * Wraps the small floating ad container; it is created in onActivityCreated and later handed
     * to requestFloatPushAd in onResume.
     */
    private var mFloatAnimManager: FloatAnimManager? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mFloatAnimManager = FloatAnimManager(mBinding.flSmallIconAd)
    }
    private fun initMineCityView() {
        // Built over the current list, which is still the empty initial LinkedList;
        // refreshAttentionCity later replaces the data.
        myAdapter = SettingAttentionCityAdapter(context, attentionCityWeatherModels)
        myAdapter!!.setOnItemChildClickListener(this)
        myAdapter!!.setOnItemClickListener(this)
        mBinding.attentionRcl.setItemAnimator(null)
        mBinding.attentionRcl.setItemViewCacheSize(13)
        mBinding.attentionRcl.setAdapter(myAdapter)
        // The divider and the capped layout manager are set after the adapter; rows beyond the cap
        // scroll inside the list.
        val maxCountLayoutManager = MaxCountLayoutManager(context)
        //最大显示多少个item，超过的可以滚动查看
        maxCountLayoutManager.setMaxCount(4)
        val dividerItemDecoration =
            DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.bg_setting_bottom_line))
        mBinding.attentionRcl.addItemDecoration(dividerItemDecoration)
        mBinding.attentionRcl.setLayoutManager(maxCountLayoutManager)
    }

    private fun initMoreView() {
        mBinding.moreDeskPlugin.setTitle("桌面插件")
        mBinding.moreWeatherNotify.setTitle("通知栏天气").showSwitch()
        // The right-hand text shows the current font choice returned by fontSizeHelper.
        mBinding.fontSetting.setTitle("字体设置")
            .setRightText(fontSizeHelper.getCurrentFont(), R.color.app_theme_text_color_50)
    }

    private fun initPushView() {
        val str = context?.getResources()?.getString(R.string.no_push_permission_tips) ?: ""
        val spannableString = SpannableString(str)
        // Makes the text clickable from the first "点击" to the end. For example, in a 20-character
        // string with "点击" at index 14, characters 14 to 19 get the PermissionClickableSpan.
        spannableString.setSpan(
            PermissionClickableSpan(requireActivity()),
            str.indexOf("点击"),
            str.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets the TextView pass taps on to the clickable span; the
        // highlight color is shown while the span is pressed.
        mBinding.noPushPermissionTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.noPushPermissionTv.highlightColor = Color.parseColor("#16ACFF")
        mBinding.noPushPermissionTv.text = spannableString
    }
    //刷新关注城市列表
    private fun refreshAttentionCity() {
        // Reads every followed city from the database; updateAttentionCityUI then sorts the list
        // and gives it to the adapter.
        val list = DBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(list)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    /**
     * Clicks on parts of a row. The position indexes attentionCityWeatherModels, and rapid repeat
     * clicks are dropped.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (XNDoubleClickUtils.isFastDoubleClick()) {
            return
        }
        when (view.getId()) {
            R.id.rl_city_item -> {
                // Tapping a row passes its area code to the drawer listener and posts
                // CityClickEvent(0).
                val model = attentionCityWeatherModels?.get(position)
                if (model != null) {
                    mLeftListener?.clickItem(model.areaCode)
                    EventBusManager.getInstance().post(CityClickEvent(0))
                }
            }
            // Deleting and setting the default both need a network connection; without one, the
            // user only sees the no-network toast.
            R.id.iv_attention_city_delete_icon, R.id.tv_right_delete -> if (NetworkUtil.isNetworkAvailable(
                    requireContext()
                )
            ) {
                clickDeleteCity(position)
            } else {
                ToastUtil.showShortToast(requireContext().getResources().getString(R.string.toast_string_tips_no_net))
            }
            R.id.tv_default_city_set -> if (NetworkUtil.isNetworkAvailable(
                    requireContext()
                )
            ) {
                setDefaultCity(position)
            } else {
                ToastUtil.showShortToast(requireContext().getResources().getString(R.string.toast_string_tips_no_net))
            }
        }
    }

    /**
     * Dispatches clicks for the setting entries and header buttons; fast double clicks are
     * ignored, as in onItemChildClick.
     */
    override fun onClick(v: View) {
        if (XNDoubleClickUtils.isFastDoubleClick()) {
            return
        }
        when (v.getId()) {
            // Starts locating with mAddListener, which selects the first list entry afterwards.
            R.id.rl_top_location_root -> EdSubDelegateService.getInstance().startLocation(
                activity,
                mAddListener
            )

            R.id.ec_edit_btn -> {
                // Closes any open swipe menu on the list before switching edit mode.
                mBinding.attentionRcl.closeMenuNow()
                edit()
            }

            R.id.layout_add_city -> clickAddCity(false)
            R.id.weather_leftdrawer -> {}
            R.id.more_desk_plugin -> {
                NPStatisticHelper.setClick("桌面插件", "1")
                ARouter.getInstance().build("/main/deskPlugIn").navigation(requireContext())
            }

            R.id.more_private_setting -> {
                NPStatisticHelper.setClick("隐私设置", "3")
                ARouter.getInstance().build("/main/PrivacySetting").navigation(requireContext())
            }

            R.id.more_user_agree -> {
                NPStatisticHelper.setClick("用户协议", "4")
                SettingPlugService.gotoPrivacyAgreementActivity(requireContext())
            }

            R.id.more_helper_and_feedback -> {
                NPStatisticHelper.setClick("帮助与反馈", "10")
                // Checks the network before resolving the feedback service, so with no network
                // only a toast appears.
                if (!NetworkUtil.isNetworkAvailable(requireActivity())) {
                    ToastUtil.showShortToast(getResources().getString(R.string.toast_string_tips_no_net))
                    return
                }
                // Resolved lazily and cached in the field shared with onResume.
                if (helperFeedbackService == null) {
                    helperFeedbackService =
                        ARouter.getInstance().navigation(HelperFeedbackService::class.java)
                }
                if (helperFeedbackService != null) {
                    helperFeedbackService?.turnToHelperFeedbackPage(requireContext())
                }
            }

            R.id.font_setting -> {
                NPStatisticHelper.setClick("字体设置", "9")
                ARouter.getInstance().build("/editModule/fontSettingActivity").navigation(requireContext())
            }
        }
    }

    /**
     * Runs on every return to the screen, so the permission banner, the switch, the ads and the
     * red dot reflect changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        //页面统计
        NPStatistic.onViewPageStart("set_page")
        PageIdInstance.getInstance().pageId = "set_page"
        refreshCurrentData()
        requestAdInfo()
        // The red dot shows only when the service resolves and reports that a feedback reply can
        // be shown; otherwise it is hidden.
        if (helperFeedbackService == null) {
            helperFeedbackService = ARouter.getInstance().navigation(HelperFeedbackService::class.java)
        }
        if (helperFeedbackService != null) {
            if (helperFeedbackService!!.canShowFeedbackReplyDialog()) {
                mBinding.moreHelperAndFeedback.setRedDotVisible(true)
            } else {
                mBinding.moreHelperAndFeedback.setRedDotVisible(false)
            }
        } else {
            mBinding.moreHelperAndFeedback.setRedDotVisible(false)
        }
    }

    /**
     * Shows the no-permission banner while system notifications are disabled for the app, then
     * syncs the switch with the stored notification-weather setting.
     */
    private fun refreshCurrentData() {
        val isOpen: Boolean = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (isOpen) {
            mBinding.noPermissionLl.setVisibility(View.GONE)
        } else {
            mBinding.noPermissionLl.setVisibility(View.VISIBLE)
        }
        val matterNotify: Boolean = WeatherSettings.getNotificationWeather()
        mBinding.moreWeatherNotify.setSwitchChecked(matterNotify)
    }

    override fun onPause() {
        super.onPause()
        //页面统计
        NPStatistic.onViewPageEnd("set_page", PageIdInstance.getInstance().getLastPageId())
    }

    override fun getCurrentPageId(): String? {
        return "set_page"
    }

    /**
     * Loads the banner ad into layoutAdContainer and the floating push ad into flSmallIconAd,
     * using the animation manager made in onActivityCreated.
     */
    private fun requestAdInfo() {
        CityRequestAdHelper.getInstance()
            .loadAd(mBinding.layoutAdContainer, "fortyfive_set_city")

        CityRequestAdHelper.getInstance().requestFloatPushAd(
            activity, mFloatAnimManager, mBinding.flSmallIconAd
        )
    }

    /**
     * 点击添加城市
     */
    fun clickAddCity(showSoftKeyBoard: Boolean) {
        // A null list counts as zero cities. With 9 cities the limit toast is shown; with 8, the
        // add screen opens with fragment_size 8.
        val size = attentionCityWeatherModels?.size ?: 0
        if (size >= 9) {//最多添加9个城市
            ToastUtil.showShortToast(requireContext().getResources().getString(R.string.add_city_max_hint_prefix) + "9" + requireContext().getResources().getString(R.string.add_city_max_hint_suffix))
            return
        }
        NPStatisticHelper.editcityClick("add", "1")
        ARouter.getInstance().build("/editModule/addCityActivity").withInt("fragment_size", size).navigation(requireContext())

    }


    /**
     * 点击删除某个城市
     */
    fun clickDeleteCity(position: Int) {
        // Checks in turn for a missing list, a single remaining city, a position past the end, a
        // null entry and an empty area code. For example, a list with one city only shows the
        // "keep at least one" toast.
        if (attentionCityWeatherModels == null) {
            return
        }
        if (attentionCityWeatherModels!!.size <= 1) {
            ToastUtil.showShortToast("最少留一个定位或者关注城市")
            return
        }
        if (position >= attentionCityWeatherModels!!.size) {
            return
        }
        val toBeDeleteAttentionCity = attentionCityWeatherModels!![position]
        if (toBeDeleteAttentionCity == null) {
            return
        }
        XNLog.e(TAG, TAG + "->clickDeleteCity()->position:" + position + ",将要被删除的城市:" + toBeDeleteAttentionCity.cityName)
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.areaCode)) {
            return
        }
        NPStatisticHelper.editcityClick(toBeDeleteAttentionCity.cityName, "0-1")
        // The default city goes through a confirmation dialog, a located city is deleted with its
        // coordinates reset, and any other city is deleted directly; all three paths end in a
        // deal...Complete method.
        val isDefaultCity = toBeDeleteAttentionCity.isDefaultCity
        if (isDefaultCity) {
            // Nothing is deleted until the user confirms; cancel does nothing. When the deleted
            // default was also the located city, resetLatLonEmpty runs after
            // confirmDeleteDefaultCity returns.
            CityDialogHelper.showDeleteDefaultCityConfirmDialog(context, object : ChooseCallback {
                override fun clickConfirm() {
                    confirmDeleteDefaultCity(toBeDeleteAttentionCity, position)
                    if (1 == toBeDeleteAttentionCity.isPosition) {
                        EdSubDelegateService.getInstance().resetLatLonEmpty()
                    }
                }

                override fun clickCancel() {}
            })
        } else {
            if (1 == toBeDeleteAttentionCity.isPosition) { //是否为定位city
                // The coordinates are reset and the location header shown only when the database
                // delete succeeded; dealDeleteComplete handles both outcomes.
                val result = DBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                if (result) {
                    EdSubDelegateService.getInstance().resetLatLonEmpty()
                    mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
                }
                dealDeleteComplete(result, position, toBeDeleteAttentionCity)
            } else {
                dealDeleteOrdinaryCityComplete(
                    DBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity),
                    position,
                    toBeDeleteAttentionCity
                )
            }
        }
    }

    /**
     * 确认删除默认城市
     */
    fun confirmDeleteDefaultCity(
        toBeDeleteDefaultCity: AttentionCityEntity,
        position: Int
    ) {
        // Sorts a copy so the displayed list keeps its order. The copy holds the same object
        // references, so setting isDefault on newDefaultCity also changes the entry in
        // attentionCityWeatherModels.
        val backAttentionCitys: MutableList<AttentionCityEntity> = ArrayList()
        backAttentionCitys.clear()
        backAttentionCitys.addAll(attentionCityWeatherModels!!)
        Collections.sort(backAttentionCitys)
        var isDeleteSuccess = false
        //如果这个城市是默认的，那么删除后要重置默认城市
        var newDefaultCity: AttentionCityEntity? = null
        var needUpdateDefaultCity = true
        // Only the first non-null entry other than the deleted city is checked, because both
        // branches break. If it is already the default, no reassignment happens; otherwise it
        // becomes the new default. For example, with sorted [A (default, deleted), B, C], B
        // becomes the default once A's delete succeeds.
        for (mySortInfo in backAttentionCitys) {
            if (mySortInfo == null) {
                continue
            }
            if (mySortInfo == toBeDeleteDefaultCity) {
                continue
            }
            val defaultCity = mySortInfo.isDefaultCity
            if (defaultCity) {
                needUpdateDefaultCity = false
                newDefaultCity = null
                break
            }
            newDefaultCity = mySortInfo
            needUpdateDefaultCity = true
            break
        }
        if (!needUpdateDefaultCity) { //不需要更新默认城市
            isDeleteSuccess = DBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else { //需要更新默认城市
            // If no other entry was found, nothing is deleted and isDeleteSuccess stays false,
            // which leads to the failure toast.
            if (newDefaultCity != null) {
                isDeleteSuccess = DBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
                if (isDeleteSuccess) {
                    newDefaultCity.isDefault = 1
                    DBSubDelegateService.getInstance().updateCity(newDefaultCity)
                }
            }
        }
        // Deleting a default city that was also the located city brings back the "locate" header
        // row.
        if (isDeleteSuccess && 1 == toBeDeleteDefaultCity.isPosition) {
            mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
        }
        dealDeleteDefaultCityComplete(isDeleteSuccess, position, toBeDeleteDefaultCity)
    }

    /**
     * 处理一般关注城市删除操作完成后的逻辑
     */
    private fun dealDeleteOrdinaryCityComplete(
        deleteResult: Boolean,
        position: Int, toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // On success the entry is removed at the same position in both the list and the adapter;
        // the remaining order is unchanged, so no re-sort is needed.
        if (deleteResult) { //删除成功，刷新城市列表
            attentionCityWeatherModels?.removeAt(position)
            myAdapter!!.notifyItemRemoved(position)
            mLeftListener?.apply {
                deleteAttentionCity(toBeDeleteAttentionCity)
            }
            EdSubDelegateService.getInstance().notificationHWWatch()
        } else { //删除失败，提示用户
            ToastUtil.showShortToast("删除失败")
        }
    }

    //刷新当日天气 气温信息
    fun refreshTodayWeather(areaCode: String?, uu: WeatherData?) {
        // An empty area code is ignored. getUpdateAttentionCity changes the matching list entry in
        // place, and the adapter is updated only when a match was found.
        XNLog.e("SettingFragment", "===22222==" + uu?.skyCondition)
        if (TextUtils.isEmpty(areaCode)) {
            return
        }
        val updateCity =
            getUpdateAttentionCity(areaCode!!, uu)
        //更新数据库中的城市数据
        DBSubDelegateService.getInstance().updateCity(updateCity)
        updateCity?.apply {
            myAdapter?.updateItemData(updateCity)
        }
    }

    /**
     * Picks the first entry whose area code matches, but only when uu.isAvailable() is true; a
     * null list or null uu returns null.
     */
    private fun getUpdateAttentionCity(areaCode: String, uu: WeatherData?): AttentionCityEntity? {
        var scanCity: AttentionCityEntity? = null
        if (attentionCityWeatherModels == null || uu == null) {
            return scanCity
        }
        for (mySortInfo: AttentionCityEntity? in attentionCityWeatherModels!!) {
            if (mySortInfo == null) {
                continue
            }
            if (TextUtils.equals(areaCode, mySortInfo.areaCode)) {
                if (uu.isAvailable()) {
                    scanCity = mySortInfo
                    break
                }
            }
        }
        if (scanCity != null) {
            // An empty sky condition keeps the previous skycon value.
            if (!TextUtils.isEmpty(uu.skyCondition)) {
                scanCity.skycon = uu.skyCondition
            }
            val dateYYYYMMDDHHMM =
                XNTimeUtils.parseYyyyMmDdHhMm(uu.updateTime)
            // The parsed time is cut by length. A "yyyy-MM-dd HH:mm:ss" value of 19 characters
            // gives a day part of its first 10 characters and a weatherDate of its first 16; a
            // 13-character value would set only the day part.
            if (!TextUtils.isEmpty(dateYYYYMMDDHHMM) && dateYYYYMMDDHHMM.length > 10) {
                val weatherInfoYYYYMMDD = dateYYYYMMDDHHMM.substring(0, 10)
                scanCity.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD

                //yyyy-MM-dd HH:mm
                if (dateYYYYMMDDHHMM.length > 16) {
                    val weatherDateHHMM = dateYYYYMMDDHHMM.substring(0, 16)
                    scanCity.weatherDate = weatherDateHHMM
                }
            }
            // Temperatures are stored as strings by concatenation, so 31 becomes "31".
            scanCity.maxTemp = "" + uu.highestTemperature
            scanCity.minTemp = "" + uu.lowestTemperature
            scanCity.sunRiseTime = uu.sunRiseTime
            scanCity.sunSetTime = uu.sunSetTime
        }
        XNLog.e(
            "SettingFragment",
            "===333333==" + scanCity?.cityName + "=====" + scanCity?.skycon
        )
        return scanCity
    }

    //定位数据加载出来后刷新关注列表
    fun locationSuccessUpdate() {
        refreshAttentionCity()
    }

    /**
     * After locating succeeds, selects whatever is at index 0 of the list. An exception such as
     * get(0) on an empty list is caught and printed instead of crashing.
     */
    private val mAddListener: AddCityCallback = AddCityCallback {
        try {
            val locationCity: AttentionCityEntity? =
                attentionCityWeatherModels?.get(0)
            if (locationCity != null) {
                mLeftListener?.clickItem(locationCity.areaCode)
                EventBusManager.getInstance().post(CityClickEvent(0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches editState between 0 and 1, sets the button text to match, refreshes the adapter's
     * current date and rebinds every row.
     */
    fun edit() {
        NPStatisticHelper.editcityClick("edit", "0")
        editState = if (editState == 0) {
            1 //编辑
        } else {
            0 //完成
        }
        if (editState == 1) {
            mBinding.ecEditBtn.setText("完成")
        } else {
            mBinding.ecEditBtn.setText(requireContext().getResources().getString(R.string.edit_city))
        }
        myAdapter!!.setEditState(editState) //0：隐藏删除  1：显示删除
        myAdapter!!.setCurrentDateYYYYMMDD() //更新当前日期
        myAdapter!!.notifyDataSetChanged()
    }

    /**
     * 设置默认城市
     *
     * @param position ：默认城市的index值
     */
    fun setDefaultCity(position: Int) {
        // Rejects a null list, an out-of-range position, a null entry and a city that is already
        // the default.
        if (attentionCityWeatherModels == null || position < 0 || position >= attentionCityWeatherModels!!.size ) {
            return
        }
        val newDefaultCity = attentionCityWeatherModels!![position]
        if (newDefaultCity == null) {
            return
        }
        if (newDefaultCity.isDefaultCity) {
            return
        }
        NPStatisticHelper.editcityClick(newDefaultCity.cityName, "0-2")
        var oldDefaultCity: AttentionCityEntity? = null
        // Finds the current default by scanning; with no current default, the method returns
        // before saving the manual flag or touching the database.
        for (entity in attentionCityWeatherModels!!) {
            if (entity != null) {
                if (entity.isDefaultCity) {
                    oldDefaultCity = entity
                    break
                }
            }
        }
        if (oldDefaultCity == null) {
            return
        }

        //这里是手动设置默认城市，保存手动设置的标志
        DBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)

        if (oldDefaultCity === newDefaultCity) { //新老默认城市相同时，不处理
            return
        }
        // The database is updated first. The in-memory list is then re-sorted, because its order
        // can depend on which city is the default, so a full rebind follows instead of a
        // single-item change.
        DBSubDelegateService.getInstance().updateDefaultCity(
            oldDefaultCity, newDefaultCity
        )
        Collections.sort(attentionCityWeatherModels)
        //更新缓存的默认城市信息
        resetDefaultCityInfo(newDefaultCity)
        mLeftListener?.updateDefCity()
        myAdapter!!.notifyDataSetChanged()
    }

    /**
     * 删除城市或者修改默认城市后，重置新定位城市或者默认城市
     */
    fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?) {
        // With a city passed in, a location-change event is sent only when no located city exists.
        // With null, the located city is used, or the default city if there is none, and the event
        // is sent for whichever is found. dealDeskPushCityInfo always receives the final value,
        // which may be null.
        var newDefaultCity = newDefaultCity
        var areaCode: String?
        var cityName: String?

        //没有定位城市时，通知城市变更
        if (newDefaultCity != null) {
            if (DBSubDelegateService.getInstance().getLocationedCity() == null) {
                areaCode = newDefaultCity.areaCode
                cityName = newDefaultCity.cityName
                EdSubDelegateService.getInstance().locationCityChangeEvent(areaCode, cityName)
            }
        } else {
            newDefaultCity = DBSubDelegateService.getInstance().getLocationedCity() //定位城市
            if (newDefaultCity == null) {
                newDefaultCity = DBSubDelegateService.getInstance().getDefaultedCity() //默认城市
            }
            if (newDefaultCity != null) {
                areaCode = newDefaultCity.areaCode
                cityName = newDefaultCity.cityName
                EdSubDelegateService.getInstance().locationCityChangeEvent(areaCode, cityName)
            }
        }
        EdSubDelegateService.getInstance().dealDeskPushCityInfo(
            newDefaultCity
        )
    }
    /**
     * 处理删除默认城市操作完成后的逻辑
     */
    fun dealDeleteDefaultCityComplete(
        deleteResult: Boolean,
        position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // Re-sorts after removal because a new default may have been set on a list entry, which
        // can move rows; this is why the whole list is rebound.
        if (deleteResult) { //删除成功，刷新城市列表
            attentionCityWeatherModels?.removeAt(position)
            attentionCityWeatherModels?.sort()
            myAdapter!!.notifyDataSetChanged()
            EdSubDelegateService.getInstance().notificationHWWatch()
            mLeftListener?.apply {
                deleteAttentionCity(toBeDeleteAttentionCity)
            }
            // Passing null makes resetDefaultCityInfo pick the new city from the database.
            resetDefaultCityInfo(null)
        } else { //删除失败，提示用户
            ToastUtil.showShortToast("删除失败")
        }
    }


    /**
     * 处理删除定位城市操作完成后的逻辑
     */
    fun dealDeleteComplete(
        deleteResult: Boolean,
        position: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // Same steps as the ordinary delete, plus resetDefaultCityInfo(null), because the located
        // city was removed.
        if (deleteResult) { //删除成功，刷新城市列表
            attentionCityWeatherModels?.removeAt(position)
            myAdapter!!.notifyItemRemoved(position)
            mLeftListener?.apply {
                deleteAttentionCity(toBeDeleteAttentionCity)
            }
            EdSubDelegateService.getInstance().notificationHWWatch()
            resetDefaultCityInfo(null)
        } else { //删除失败，提示用户
            ToastUtil.showShortToast("删除失败")
        }
    }


    /**
     * Replaces the list reference, updates the location header from the new contents, sorts the
     * list in place and hands it to the adapter; myAdapter must already exist.
     */
    fun updateAttentionCityUI(cityList: MutableList<AttentionCityEntity>) {
        attentionCityWeatherModels = cityList
        judgeShowTopLocationLayout()
        attentionCityWeatherModels?.sort()
        myAdapter!!.setDatas(attentionCityWeatherModels)
    }



    /**
     * The location header is hidden when any entry has isPosition equal to 1, and shown otherwise,
     * including for an empty or null list.
     */
    fun judgeShowTopLocationLayout() {
        var hasLocationedCity = false
        if (attentionCityWeatherModels != null) {
            for (mySortInfo: AttentionCityEntity? in attentionCityWeatherModels!!) {
                if (mySortInfo != null) {
                    if (1 == mySortInfo.isPosition) { //是否为定位city
                        hasLocationedCity = true
                        break
                    }
                }
            }
        }
        if (hasLocationedCity) {
            mBinding.rlTopLocationRoot.setVisibility(View.GONE)
        } else {
            mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
        }
    }


    /**
     * Every use of the listener is null-safe, so while none is set, drawer callbacks are skipped.
     */
    fun setLeftListener(leftListener: LeftDrawerListener?) {
        mLeftListener = leftListener
    }



    /**
     * Returns the live list that backs the adapter, not a copy.
     */
    fun getCurrentAttentionList(): List<AttentionCityEntity>? {
        return attentionCityWeatherModels
    }

    fun startSetting() {
        NPStatisticHelper.editcityClick("set", "2")
        EdSubDelegateService.getInstance().goToSettingActivity(context)
    }

    /**
     * Runs on the main thread and reloads the list from the database whenever an
     * AddAttentionDistrictEvent arrives.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveAddAttentionDistrictEvent(@NonNull addEvent: AddAttentionDistrictEvent) {
        XNLog.e("dkk", "添加城市，选择热门城市")
        refreshAttentionCity()
    }

    companion object {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): SettingTabFragment {
            val args = Bundle()
            val fragment = SettingTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun updateNetwork(refresh: Boolean, isConnected: Boolean) {
    }
}
