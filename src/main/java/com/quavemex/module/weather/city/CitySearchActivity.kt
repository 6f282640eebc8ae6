/*
 * Shows a city picker with three ways in: a category grid, a keyword search that replaces the grid
 * while text is present, and a locate button that resolves the device position. A tap on a city
 * already followed makes it current and closes the screen. A tap on any other city goes to
 * insertAttentionCity, which subscribes to the view model's followed-city list, asks for a fresh
 * copy, checks for a duplicate area code and for the nine-city cap, then inserts and opens the
 * main tab. The bottom ad container's bottom margin follows the soft keyboard. Every close goes
 * through the overridden finish, where the view model can show ForgetAddCityDialog instead.
 */
package com.quavemex.module.weather.city

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.comm.res.R
import com.comm.res.databinding.WeatherActivityCitySearchBinding
import com.quavemex.common.data.CityCategoryData
import com.quavemex.common.data.CityEntity
import com.quavemex.common.data.SearchCityEntity
import com.quavemex.module.weather.adapter.CitySearchMultiTypeAdapter
import com.quavemex.module.weather.adapter.SearchCityAdapter
import com.quavemex.module.weather.city.callback.RootViewDeferringInsetsCallback
import com.quavemex.module.weather.city.vm.CityViewModel
import com.quavemex.module.weather.dialog.ForgetAddCityDialog
import com.quavemex.module.weather.dialog.LocationDialog
import com.quavemex.module.weather.dialog.LocationFailureDialog
import com.library.framework.ui.BaseActivity
import unnamed.CityStatistics
import unnamed.CurrentCityHolder
import unnamed.DisplayUtils
import unnamed.ControlRegistry
import unnamed.ImmersiveHelper
import unnamed.KeyboardHeightObserver
import unnamed.KeyboardUtil
import unnamed.LocationFailureCallback
import unnamed.getLocationName
import unnamed.Logger2
import unnamed.NavigationBarHelper
import unnamed.NetworkUtil
import unnamed.PermissionDialogCallback
import unnamed.PermissionManager
import unnamed.PrivacyDialogHelper
import unnamed.RouterFacade
import unnamed.ThemeHelper
import unnamed.ToastUtil

class CitySearchActivity : BaseActivity() {
    companion object {
        /**
         * Compared with the size of the followed-city list: at 8 cities one more may be added, at
         * 9 the insert is refused with a toast.
         */
        const val MAX_CITY_NUMBER = 9
    }

    /**
     * Written by the navigation-bar callback registered in onResume; changSoftHeight reads it, and
     * false makes the navigation bar count as zero height.
     */
    var hasNavigation: Boolean = false
    /**
     * Set in setContentView, so the listeners in initView and initData that touch views rely on
     * that having run first.
     */
    private lateinit var mBinding: WeatherActivityCitySearchBinding
    private val mViewModel by viewModels<CityViewModel>()
    private val mDataList = mutableListOf<CityCategoryData?>()
    private val mSearchCityAdapter =
        SearchCityAdapter {
            // The view model reports whether this area code is already stored; only a stored city
            // skips the insert path.
            mViewModel.queryCityByAreaCode(it.areaCode) { isExist ->
                run {
                    if (isExist) {
                        CurrentCityHolder.update(it.areaCode)
                        finish()
                    } else {
                        // The search entity is passed positionally, so it fills searchCityEntity
                        // and leads to insertSearchCity rather than insetCity.
                        insertAttentionCity(it.areaCode, it)
                    }
                }
            }
        }
    /**
     * Handles taps in the category grid: the click is logged first, then nothing else happens
     * without a network connection.
     */
    private val mCitySearchMultiTypeAdapter = CitySearchMultiTypeAdapter(mDataList, cityCallback = {
        CityStatistics.instance.logCityClick(it.name)
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShortToast(resources.getString(R.string.comm_network_error_tips))
            // Leaves only this click lambda, so the screen stays open and the toast is the only
            // feedback.
            return@CitySearchMultiTypeAdapter
        }
        if (it.isAttention) {
            CurrentCityHolder.update(it.areaCode)
            finish()
        } else {
            insertAttentionCity(it.areaCode, cityEntity = it)
        }
    })

    /**
     * Moves the ad container above the keyboard. For example, a 900 px keyboard, a 120 px
     * navigation bar, an 80 px status bar and 10 dp equal to 30 px give a bottom margin of 900 -
     * 120 - 80 + 30 = 730 px. When the keyboard hides, the margin goes back to 10 dp.
     */
    private fun changSoftHeight() {
        // 创建监听器并传入根布局和Activity引用
        val keyboardHeightObserver =
            KeyboardHeightObserver(binding = mBinding.addRoot, this@CitySearchActivity)
        keyboardHeightObserver.observe(object : KeyboardHeightObserver.Listener {
            override fun onHidden() {
                val layoutParams = (mBinding.bottomAdFl.layoutParams as RelativeLayout.LayoutParams)
                layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(10f))
                mBinding.bottomAdFl.layoutParams = layoutParams
            }

            override fun onShown(keyboardHeightInPx: Int) {
                val navigationBarHeight = if (hasNavigation) {
                    NavigationBarHelper.instance.getNavigationBarHeight(
                        this@CitySearchActivity
                    )
                } else {
                    0
                }
                val statusBarHeight =
                    NavigationBarHelper.instance.getStatusBarHeight(this@CitySearchActivity)
                val layoutParams = (mBinding.bottomAdFl.layoutParams as RelativeLayout.LayoutParams)
                layoutParams.setMargins(
                    0,
                    0,
                    0,
                    keyboardHeightInPx - navigationBarHeight - statusBarHeight + DisplayUtils.dpToPx(
                        10f
                    )
                )
                mBinding.bottomAdFl.layoutParams = layoutParams
            }
        })
    }

    private fun initKeyBoardListener() {
        // The same callback object is registered below as both the insets listener and the insets
        // animation callback, so it can report the bottom inset while the keyboard is still
        // animating.
        val callback =
            RootViewDeferringInsetsCallback(
                1,
                object : RootViewDeferringInsetsCallback.KeyboardListener {
                    override fun onImeVisibilityChanged(isVisible: Boolean) {}

                    override fun onBottomInsetChanged(height: Int) {
                        val layoutParams =
                            (mBinding.bottomAdFl.layoutParams as RelativeLayout.LayoutParams)
                        // The reported height is used directly as the bottom margin, with no extra
                        // 10 dp gap.
                        layoutParams.setMargins(0, 0, 0, height)
                        mBinding.bottomAdFl.layoutParams = layoutParams
                    }

                })

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.addRoot, callback)
        ViewCompat.setWindowInsetsAnimationCallback(mBinding.addRoot, callback)
    }

    /**
     * 搜索和分类两种入口共用，插入之前先判断是否已关注以及关注城市个数（最多9个）
     */
    private fun insertAttentionCity(
        targetAreaCode: String,
        searchCityEntity: SearchCityEntity? = null,
        cityEntity: CityEntity? = null,
    ) {
        // The observer below handles only the list that this call's query brings, once.
        var isAttention = false
        // If the LiveData already holds a list, it is delivered to a new observer at once. Keeping
        // that instance lets the observer skip it and act only on the list produced by the
        // queryAll call at the end.
        val staleList = mViewModel.source.value
        // Clears observers left by earlier taps, so that one fresh list cannot trigger several
        // pending inserts.
        mViewModel.source.removeObservers(this)
        // 先监听关注城市列表
        mViewModel.source.observe(this) { cityList ->
            if (cityList === staleList) return@observe
            // Unsubscribes on the first fresh list, so each call to this method handles exactly
            // one result.
            mViewModel.source.removeObservers(this)
            if (!cityList.isNullOrEmpty()) {
                for (attentionCityEntity in cityList) {
                    // Matching is by area code only, so a city already followed stops the scan,
                    // and then nothing is inserted and no message is shown.
                    if (attentionCityEntity?.areaCode == targetAreaCode) {
                        isAttention = true
                        break
                    }
                    Logger2.error("ztx", "查询结果：" + attentionCityEntity?.cityName)
                }
            }
            if (!isAttention) {
                // The cap is checked only for a city that is not yet followed.
                if (cityList.size >= MAX_CITY_NUMBER) {
                    ToastUtil.showShortToast("最多只能添加${MAX_CITY_NUMBER}个城市")
                } else {
                    // Each shown caller passes only one of the two entities, so only one of these
                    // insert branches runs per tap.
                    if (searchCityEntity != null) {
                        mViewModel.insertSearchCity(searchCityEntity) {
                            Logger2.info("notifyFollowCityChanged search")
                            // The city is made current before the screen closes, so the main tab
                            // opens with the added city.
                            CurrentCityHolder.update(targetAreaCode)
                            // 退出当前页面并跳转到首页
                            finish()
                            RouterFacade.buildRequest("/app/main")
                                .putExtra("key_tab", "tab_main").start(this@CitySearchActivity)
                        }
                    }

                    if (cityEntity != null) {
                        mViewModel.insetCity(cityEntity) {
                            Logger2.info("notifyFollowCityChanged search")
                            CurrentCityHolder.update(targetAreaCode)
                            // 退出当前页面并跳转到首页
                            finish()
                            RouterFacade.buildRequest("/app/main")
                                .putExtra("key_tab", "tab_main").start(this@CitySearchActivity)
                        }
                    }

                }
            }
        }
        // 再发送
        mViewModel.queryAll()
    }

    /**
     * Gets permission and then a location fix. A fix counts only when it succeeded and a network
     * is available; the city name is shown and then resolved to an area code, after which the
     * screen closes and the main tab opens. Any other result leads to showLocationFailure.
     */
    private fun reLocation() {
        PermissionManager.requestPermission(this, null, object : PermissionDialogCallback() {
            override fun onPermissionSuccess() {
                // 启动定位弹框
                LocationDialog().setLocationCallback { locationInfo ->
                    if (locationInfo.isSuccess() && NetworkUtil.isNetworkAvailable(this@CitySearchActivity)) {
                        mBinding.tvLocationAddress.text =
                            locationInfo.city + " " + getLocationName(locationInfo)
                        mViewModel.getAreaCode(
                            locationInfo
                        ) {
                            finish()
                            RouterFacade.buildRequest("/app/main")
                                .putExtra("key_tab", "tab_main").start(this@CitySearchActivity)
                        }
                    } else {
                        showLocationFailure()
                    }
                }.show(supportFragmentManager, "location")
            }
        })
        // Runs as soon as reLocation is called, before any permission or location result, so every
        // attempt is logged, retries included.
        CityStatistics.instance.logLocate()
    }

    /**
     * The retry button calls reLocation again, so a user can go around the permission, location
     * and failure loop repeatedly.
     */
    private fun showLocationFailure() {
        LocationFailureDialog(object : LocationFailureCallback {
            override fun onClickCheck() {
                val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                startActivityForResult(intent, 0x54C)
            }

            override fun onClickKnow() {
            }

            override fun onClickRetry() {
                reLocation()
            }
        }).show(supportFragmentManager, "locationFailure")
    }

    /**
     * True means search mode. INVISIBLE hides the grid and the location row but keeps their layout
     * space, so the layout does not jump while typing.
     */
    private fun switchSearch(flag: Boolean) {
        if (flag) {
            mBinding.ryCityName.visibility = View.INVISIBLE
            mBinding.tvLocationAddress.visibility = View.INVISIBLE
            mBinding.tvLocation.visibility = View.INVISIBLE
        } else {
            mBinding.ryCityName.visibility = View.VISIBLE
            mBinding.tvLocationAddress.visibility = View.VISIBLE
            mBinding.tvLocation.visibility = View.VISIBLE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.cityList.observe(this) {
            it?.run {
                if (isSuccess()) {
                    // A successful load replaces the whole category list and redraws every row,
                    // because the adapter holds this same list.
                    mDataList.clear()
                    mDataList.addAll(this.data!!)
                    mCitySearchMultiTypeAdapter.notifyDataSetChanged()
                } else if (isError()) {

                }
            }
        }

        mViewModel.searchCityList.observe(this) {
            it.run {
                if (isSuccess()) {
                    // A success with null data changes nothing, so the previous results and views
                    // stay as they are.
                    it.data?.run {
                        mBinding.cityEmptyView.rootView.visibility = View.GONE
                        mBinding.ryCitySearch.visibility = View.VISIBLE
                        mSearchCityAdapter.submitList(this)
                    }
                } else if (isError()) {
                    // An error shows the empty view and submits an empty list, so old results for
                    // an earlier keyword do not stay visible.
                    mBinding.cityEmptyView.rootView.visibility = View.VISIBLE
                    mBinding.ryCitySearch.visibility = View.GONE
                    mSearchCityAdapter.submitList(listOf())
                }
            }
        }

        mViewModel.adInfo.observe(this) { info ->
            mBinding.bottomAdFl.apply {
                // Only the adLoad and adClose actions are handled; anything else, including a null
                // info, leaves the container unchanged.
                when (info?.action) {
                    "adLoad" -> {
                        visibility = View.VISIBLE
                        // Clearing first keeps at most one ad view in the container when adLoad
                        // arrives more than once.
                        removeAllViews()
                        addView(info.view)
                    }
                    "adClose" -> {
                        visibility = View.GONE
                    }
                }
            }
        }

        // The loads start after all three observers are attached, so their first results are not
        // missed.
        mViewModel.loadCityData()
        mViewModel.loadAd("45day_addcity_topbanner")
    }

    override fun initView() {
        // The grid has three columns; getSpanSize gives category titles all 3 spans and city cells
        // 1 span, so each title takes a row of its own.
        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 分类标题占满一整行
                return if (mCitySearchMultiTypeAdapter.isCityCategory(position)) 3 else 1
            }
        }
        // Needs mBinding.addRoot, which depends on setContentView having run before initView.
        initKeyBoardListener()
        mBinding.ryCityName.layoutManager = layoutManager
        mBinding.ryCityName.adapter = mCitySearchMultiTypeAdapter

        mBinding.ryCitySearch.adapter = mSearchCityAdapter
        mBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty text, which returns the screen to grid mode.
                val keywords = s?.toString() ?: ""
                mSearchCityAdapter.setKeywords(keywords)
                switchSearch(keywords.isNotEmpty())
                // Every non-empty edit starts a new search request, one per keystroke.
                if (keywords.isNotEmpty()) {
                    mBinding.imgCleanSearch.visibility = View.VISIBLE
                    mBinding.flCitySearch.visibility = View.VISIBLE
                    // 搜索城市
                    mViewModel.loadSearchCity(keywords)
                } else {
                    mBinding.imgCleanSearch.visibility = View.GONE
                    mBinding.flCitySearch.visibility = View.GONE
                }
            }
        })

        // Focus is requested at startup; later, losing focus hides the keyboard.
        mBinding.edtSearch.requestFocus()
        mBinding.edtSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                KeyboardUtil.hideKeyboard(this)
            }
        }
        mBinding.imgBack.setOnClickListener {
            finish()
        }
        mBinding.edtSearch.setOnClickListener {
            CityStatistics.instance.logSearchClick()
        }
        mBinding.imgCleanSearch.setOnClickListener {
            // Setting null text fires afterTextChanged with an empty string, which leaves search
            // mode and hides the search results as well.
            mBinding.edtSearch.setText(null)
            mBinding.imgCleanSearch.visibility = View.GONE
        }
        mBinding.tvLocation.setOnClickListener {
            // 判断用户是否签署协议
            if (!PrivacyDialogHelper.hasAgreedPolicy()) {
                showProtocol()
            } else {
                reLocation()
            }
        }
        mViewModel.queryLocationCityName {
            mBinding.tvLocationAddress.text = it
            // Any name other than "-" changes the button label to the relocation text; "-" keeps
            // the original label.
            if (it != "-") {
                mBinding.tvLocation.text = "重新定位"
            }
        }
        mBinding.addRoot.setOnClickListener {

        }
    }

    override fun onPause() {
        super.onPause()
        CityStatistics.instance.onPageHide()
    }

    override fun onResume() {
        super.onResume()
        // 获取是否有导航栏
        NavigationBarHelper.instance.setNavigationChangeCallback(this) {
            hasNavigation = it
        }
        CityStatistics.instance.onPageShow()
    }

    override fun setContentView() {
        mBinding = WeatherActivityCitySearchBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Runs after the content view is set, so the binding's views already exist when it is
        // called.
        ImmersiveHelper.instance.setup(this)
    }

    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    private fun showProtocol() {
        PrivacyDialogHelper.showVisitorAuthDialog(
            this,
            object : PrivacyDialogHelper.RegularDialogCallback(this) {
                override fun onLazyInit() {
                    super.onLazyInit()
                    reLocation()
                }
            }
        )
    }

    /**
     * Every close in this class, including the back button, city taps and successful inserts, goes
     * through here. The activity closes only when the view model answers false; when it answers
     * true, the dialog is shown and the screen stays open.
     */
    override fun finish() {
        mViewModel.finish { isForget ->
            if (isForget) {
                val dialog = ForgetAddCityDialog()
                dialog.show(supportFragmentManager, "forget_add_city")
            } else {
                super.finish()
            }
        }
    }
}
