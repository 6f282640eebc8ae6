/*
 * Hosts a ViewPager2 of per-city weather pages and keeps one shared header (city title, compact
 * weather bar, top background) in step with the page on screen. City lists come from
 * HostViewModel.source and are copied into mDataList, which is handed to the adapter once and then
 * cleared and refilled in place. Reloads come from start-up, city changes, location results on the
 * "attentionCityInfo" bus, returns from settings screens and area-code lookups after a location
 * dialog. Child pages call back through the WeatherView methods, which drive the title fade, the
 * status-bar mode and the background cross-fade. Locating runs from privacy agreement to
 * permission, then LocationDialog, then area-code lookup and a city-list query, and shows
 * LocationFailureDialog on failure.
 */
package com.quavemex.module.weather.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.comm.regular.PermissionHelper
import com.comm.res.R
import com.comm.res.databinding.WeatherFragmentHostBinding
import com.comm.res.widget.TipsView
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.RealWeatherEntity
import com.quavemex.module.weather.adapter.WeatherFragmentAdapter
import com.quavemex.module.weather.city.CityManagerActivity
import com.quavemex.module.weather.city.CitySearchActivity
import com.quavemex.module.weather.dialog.LocationDialog
import com.quavemex.module.weather.dialog.LocationFailureDialog
import com.quavemex.module.weather.home.view.ParentRecyclerView
import com.quavemex.module.weather.home.vm.HostViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseFragment
import unnamed.ActivityHelper
import unnamed.AppStateUtils
import unnamed.AreaCodeCallback
import unnamed.CrashReporter
import unnamed.CurrentCityHolder
import unnamed.EventTracker2
import unnamed.InfoClickTracker
import unnamed.LocationFailureCallback
import unnamed.Logger2
import unnamed.NetworkMonitor
import unnamed.PermissionDialogCallback
import unnamed.PermissionManager
import unnamed.PrivacyDialogHelper
import unnamed.ThemeAttrs
import unnamed.TimeSettingHelper
import unnamed.VisitorAuthCallback
import unnamed.WeatherKeyValueStore
import unnamed.WeatherResourceMapper
import unnamed.WeatherView
import unnamed.getLocationPermission

class HostWeatherFragment : BaseFragment(), WeatherView{
    internal lateinit var mBinding: WeatherFragmentHostBinding
    /**
     * Last value passed to updateBackground; while true, a network reconnect does not re-request
     * the current page's data.
     */
    private var mIsCeil: Boolean = false
    private var mRecyclerView: ParentRecyclerView? = null
    /**
     * Set by the child's onResume callback. realWeather compares against it so that only the
     * visible page can change the header.
     */
    var mCurrentWeatherFragment: WeatherFragment? = null
    private var weatherFragmentAdapter: WeatherFragmentAdapter? = null
    private val mViewModel by viewModels<HostViewModel>()
    /**
     * Entries may be null. The list is never reassigned, so the adapter and this fragment keep
     * seeing the same instance.
     */
    private var mDataList = mutableListOf<AttentionCityEntity?>()
    /**
     * Area code of a newly chosen city, used by the next loadCityData to pick that page and then
     * cleared to null.
     */
    private var cityChangeAreaCode: String? = ""//城市改变areaCode
    private var networkSetting = false//是否从网络设置界面返回
    private var needReLocation = false//是否需要重新定位
    companion object{
        /**
         * Kept in the companion, so it is shared by all instances. It is set before opening the
         * system location settings and checked in onResume to re-prompt for location.
         */
        var clickSkipGpsService = false//是否跳转了系统定位设置
        const val KEY_FIRST_IN = "firstIn"//是否第一次进入
        const val KEY_LOCATION_PERMISSION_REQUEST = "clickRequestLocationPermission"//点击顶部 定位授权弹窗去设置按钮
        /**
         * True while a LocationDialog opened from this fragment is waiting for a result; other
         * code can only read it through isLocating.
         */
        private var locating = false//首页定位框是否正在定位

        fun isLocating() = locating

    }

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WeatherFragmentHostBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        if (!AppStateUtils.isEnabled(requireContext())) {
            AppStateUtils.setEnabled(requireContext(), true)
        }
        // Every list that queryCityList publishes goes through loadAndRefreshFragment.
        mViewModel.source.observe(this) { data ->
            Logger2.e("weather", "===observe  查询完成===")
            loadAndRefreshFragment(data)
        }
        //城市改变观察者
        CurrentCityHolder.observeCityChange(this) {
            // Stored before the requery so that the reload lands on the changed city instead of
            // page 0.
            cityChangeAreaCode = it
            Logger2.e("weather", "cityChangeAreaCode:$cityChangeAreaCode")
            mViewModel.queryCityList()
        }
        //定位成功后，加载城市数据
        LiveEventBus.get<AttentionCityEntity>("attentionCityInfo")
            .observe(viewLifecycleOwner) {
                // Only a non-empty list that already holds a location city is patched in place. In
                // every other case the whole list is queried again.
                if (mDataList.isNotEmpty()) {//不是第一次定位成功
                    val isContainLocCity = mDataList.any { item -> item?.isLocationCity == true }
                    Logger2.e("weather", "是否有定位城市：$isContainLocCity")
                    if (isContainLocCity) {//有定位城市 刷新定位城市对应的天气数据
                        refreshLocationCity(it)
                    } else { //没有定位城市数据，加入定位城市 并刷新界面
                        mViewModel.queryCityList()
                    }
                } else {
                    //第一次加载城市数据
                    Logger2.e("weather", "定位成功后，加载城市数据")
                    mViewModel.queryCityList()
                }
            }
        //程序启动，加载城市数据
        mViewModel.queryCityList()
    }

    private fun loadAndRefreshFragment(it: List<AttentionCityEntity?>) {
        // An empty list after the policy is agreed means no saved cities. KEY_FIRST_IN defaults to
        // true and is cleared before the permission request, so the location prompt appears only
        // on the first such load; later loads open city search. Every other case, including an
        // empty list before agreement, goes to loadCityData.
        if (PrivacyDialogHelper.hasAgreedPolicy() && it.isEmpty()) {
            if (WeatherKeyValueStore.getBoolean(KEY_FIRST_IN, true)) {//第一次进入APP
                WeatherKeyValueStore.putBoolean(KEY_FIRST_IN, false)
                requestLocationPermission()
            } else {
                startCitySearch()
            }
        } else {
            loadCityData(it)
        }
    }

    private fun loadCityData(it: List<AttentionCityEntity?>) {
        // Example: with cityChangeAreaCode "B" and cities [A, B, C], the index is 1 and page B is
        // selected.
        val city = it.firstOrNull { item -> item?.areaCode == cityChangeAreaCode }
        // Cleared so that later reloads, such as the one after network settings, do not jump back
        // to this city.
        cityChangeAreaCode = null
        var indexOf = it.indexOf(city)
        mDataList.clear()
        mDataList.addAll(it)
        if (mDataList.size > 0) {
            // ViewPager2 keeps pages within this many positions of the current one, so with 3
            // cities all 3 pages stay created.
            mBinding.viewPager.offscreenPageLimit = mDataList.size
            // The adapter is null until initView runs; before that, this call does nothing.
            weatherFragmentAdapter?.notifyDataSetChanged()
            // An index of -1 (no match) falls back to the first page.
            indexOf = if (indexOf < 0) 0 else indexOf
            mBinding.viewPager.currentItem = indexOf
            // The title is set here directly, as well as by onPageSelected, so the header matches
            // the selected page after a reload.
            updateTitleData(mDataList[indexOf])
        }
    }

    override fun initView(view: View) {
        weatherFragmentAdapter = WeatherFragmentAdapter(this, mDataList)
        mBinding.viewPager.adapter = weatherFragmentAdapter
        // Replaced by the city count once a list loads in loadCityData.
        mBinding.viewPager.offscreenPageLimit = 1
        //Viewpage2切换监听
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Dots are redrawn only when there is at least one city.
                if (mDataList.size > 0) mBinding.hostFmTitleCity.viewCityPointer.updateDots(
                    position, mDataList.size
                )
                updateTitleData(mDataList[position])
                if (isAdded) {
                    // Finds the page's fragment by the tag "f" followed by the city's city_id.
                    val fragment =
                        childFragmentManager.findFragmentByTag("f" + mDataList[position]?.city_id)
                    if (fragment is WeatherFragment) {
                        // An empty areaCode in the page's stored state means the page was never
                        // set up, so it is set up and loads data once.
                        if (fragment.uiDataStore.areaCode.isEmpty()) {
                            fragment.initUIData(mDataList[position])
                            fragment.requestData()
                        }
                        // Restores the header from the page's own stored state, so that swiping
                        // shows that page's weather, title fade, ceiling state and sky background.
                        fragment.uiDataStore.apply {
                            updateNewsTitle(realWeatherEntity)
                            updateTitleAlpha(titleAlpha)
                            updateBackground(isCeil)
                            switchWeatherBackground(WeatherResourceMapper.getSkyconResId(realWeatherEntity?.skycon))
                        }
                    }
                }
            }
        })

        mBinding.hostFmTitleCity.ivAddMoreCity.setOnClickListener { startCityManager() }
        mBinding.hostFmTitleCity.tvCityName.setOnClickListener { startCityManager() }
        mBinding.hostFmTitleNews.tvBackupWeather.setOnClickListener { smoothScrollTo() }
        mBinding.hostFmTitleNews.ivBackupToTop.setOnClickListener { smoothScrollTo() }
    }

    //刷新定位城市
    private fun refreshLocationCity(it: AttentionCityEntity?) {
        // Acts only when the visible page is the location page. If another page is showing, the
        // new location entry is not used here.
        mCurrentWeatherFragment?.let { fragment ->
            if (fragment.uiDataStore.isLocation == true) {
                Logger2.e("weather", "刷新定位城市数据")
                replaceData(it)
                fragment.initUIData(it)
                fragment.requestData()
                updateTitleData(it)
            }
        }
    }

    /**
     * 首页【重新定位】
     */
    override fun relocationSuccess(city: AttentionCityEntity) {
        // Swaps the location entry and the title only. The adapter is not notified here.
        replaceData(city)
        //更新标题城市名
        updateTitleData(city)
    }

    /**
     * Example: for [Loc, A, B], Loc at index 0 is removed and the new entry is inserted at index
     * 0. A list with no location city is left unchanged.
     */
    private fun replaceData(attentionCityInfo: AttentionCityEntity?) {
        val locationCity = mDataList.firstOrNull { item -> item?.isLocationCity == true }
        val indexOf = mDataList.indexOf(locationCity)
        if (indexOf >= 0) {
            mDataList.remove(locationCity)
            mDataList.add(indexOf, attentionCityInfo)
        }
    }

    /**
     * 天气详情页 实时天气
     */
    override fun realWeather(realWeatherEntity: RealWeatherEntity?, weatherFragment: WeatherFragment) {
        // Reports from pages that are not current are ignored, so background pages cannot
        // overwrite the header.
        if (weatherFragment == mCurrentWeatherFragment) {
            updateNewsTitle(realWeatherEntity)
            switchWeatherBackground(WeatherResourceMapper.getSkyconResId(realWeatherEntity?.skycon))
        }
    }

    /**
     * 页面加载成功
     */
    override fun loadSuccess(isCeil: Boolean) {
        // Hides the loading view and shows the pager, then applies the page's ceiling state to the
        // header.
        mBinding.loadingView.loadingViewRoot.visibility = View.GONE
        mBinding.viewPager.visibility = View.VISIBLE
        updateBackground(isCeil)
    }

    //切换顶部背景图
    private var preBackground = -1
    private fun switchWeatherBackground(backgroundResId: Int) {
        // The first call sets the background directly. Later calls cross-fade from the previous
        // resource to the new one over 1500 ms, even when both are the same resource.
        if (preBackground == -1){
            mBinding.topPlaceView.setBackgroundResource(backgroundResId)
        }else{
            val array = arrayOf(
                ContextCompat.getDrawable(requireContext(), preBackground),
                ContextCompat.getDrawable(requireContext(), backgroundResId)
            )
            val father = TransitionDrawable(array)
            mBinding.topPlaceView.background = father
            father.startTransition(1500)
        }
        preBackground = backgroundResId
    }

    /**
     * true maps to alpha 1 (compact weather bar fully shown) and false maps to 0 (city title fully
     * shown).
     */
    private fun updateBackground(ceil: Boolean) {
        mIsCeil = ceil
        if (mIsCeil) updateTitleAlpha(1.0f) else updateTitleAlpha(0.0f)
    }

    //刷新顶部实时天气
    private fun updateNewsTitle(realWeatherEntity: RealWeatherEntity?) {
        // A null entity leaves the bar unchanged. toInt truncates toward zero, so 23.7 shows "23°"
        // and -0.5 shows "0°".
        realWeatherEntity?.let {
            mBinding.hostFmTitleNews.ivWeatherIcon.setImageResource(
                WeatherResourceMapper.getWeatherStateIconNow(
                    realWeatherEntity.skycon
                )
            )
            mBinding.hostFmTitleNews.tvWeatherDesc.text =
                WeatherResourceMapper.getSkyconText(realWeatherEntity.skycon)
            mBinding.hostFmTitleNews.tvWeatherTemperature.text =
                "${realWeatherEntity.temp.toInt()}°"
        }
    }

    /**
     * 更新顶部标题切换动画
     * @param alpha [0.0~1.0]
     */
    private fun updateTitleAlpha(alpha: Float) {
        // Example: at 0.3 the weather bar is at 0.3 while the city title and top view are at 0.7,
        // still visible, on the theme background. At 0.9 the city title and top view are hidden
        // and the root turns white.
        mBinding.hostFmTitleNews.root.visibility =
            if (alpha > 0) View.VISIBLE else View.INVISIBLE
        mBinding.hostFmTitleNews.root.alpha = alpha
        mBinding.hostFmTitleCity.root.alpha = 1 - alpha
        mBinding.topPlaceView.alpha = 1 - alpha
        if (alpha >= 0.8) {
            mBinding.hostFmTitleCity.root.visibility = View.INVISIBLE
            mBinding.topPlaceView.visibility = View.INVISIBLE
            mBinding.root.setBackgroundResource(R.color.white)
        } else {
            mBinding.hostFmTitleCity.root.visibility = View.VISIBLE
            mBinding.topPlaceView.visibility = View.VISIBLE
            mBinding.root.setBackgroundColor(
                ThemeAttrs.getThemeColor(
                    requireContext(),
                    R.attr.colorCommonBg
                )
            )
        }
        //这里用0.5，不要轻易改
        setStatusBarMode(alpha > 0.5)
    }

    private fun setStatusBarMode(light: Boolean) {
        ActivityHelper.setStatusBarLightMode(requireActivity(), light)
    }

    /**
     * 刷新顶部标题城市名
     */
    @SuppressLint("SetTextI18n")
    internal fun updateTitleData(attentionCityInfo: AttentionCityEntity?) {
        // A location city shows "cityName street", for example cityName "X" and street "Y" give "X
        // Y". A null cityName stays null on screen and becomes "" in CurrentCity.
        attentionCityInfo?.let {
            val cityName = if (it.isLocationCity) it.cityName?.let { name -> name + " " + it.street }
            else it.cityName
            mBinding.hostFmTitleCity.tvCityName.text = cityName
            mBinding.hostFmTitleCity.locationIcon.visibility =
                if (it.isLocationCity) View.VISIBLE else View.GONE
            // CurrentCity is rewritten on every title change, with null fields stored as "".
            CurrentCity.apply {
                this.cityName = cityName ?: ""
                areaCode = it.areaCode
                isLocationCity = it.isLocationCity
                parentAreaCode = it.parentAreaCode ?: ""
                longitude = it.longitude ?: ""
                latitude = it.latitude ?: ""
            }
        }
    }

    private fun startCitySearch() {
        startActivity(Intent(requireActivity(), CitySearchActivity::class.java))
    }

    private fun startSysGpsActivity() {
        // Read and reset in onResume to decide whether to re-prompt for location after the user
        // returns.
        clickSkipGpsService = true
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun startCityManager() {
        startActivity(Intent(requireActivity(), CityManagerActivity::class.java))
        // Logs the "editcity" click with EventTracker2 after opening the city manager.
        EventTracker2.trackHome1Click("editcity")
    }

    override fun checkError() {
        checkErrorTips()
    }

    override fun onTitleAlpha(alpha: Float) {
        updateTitleAlpha(alpha)
    }

    override fun onCeil(isCeil: Boolean) {
        updateBackground(isCeil)
    }

    /**
     * Together with onResume, this keeps the network listener registered only between resume and
     * pause.
     */
    override fun onPause() {
        super.onPause()
        CrashReporter.unregisterNetworkListener(networkListener)
        EventTracker2.trackHomePageShow()
    }

    private val networkListener = object : NetworkMonitor.ConnectivityListener{
        override fun onConnected() {
            // Reloads the current page after a reconnect unless the header is in the ceiling
            // state, then refreshes the error tips.
            if (!mIsCeil) mCurrentWeatherFragment?.requestData()
            checkErrorTips()

        }

        override fun onDisconnected() {
            checkErrorTips()
        }
    }

    /**
     * Called by a child page when it resumes. Records it as current, keeps its recycler for
     * scroll-to-top, and applies the status bar from that page's stored title alpha.
     */
    override fun onResume(
        fragment: WeatherFragment,
        parentRecyclerView: ParentRecyclerView?
    ) {
        mCurrentWeatherFragment = fragment
        mRecyclerView = parentRecyclerView
        setStatusBarMode(fragment.uiDataStore.titleAlpha > 0.5f)
        EventTracker2.trackHomePageEnd()
    }

    override fun onResume() {
        super.onResume()
        CrashReporter.registerNetworkListener(networkListener)
        // Once location permission is granted, "isPermissionNever" is reset to false.
        if (PermissionHelper.isGranted(
                requireActivity(),
                getLocationPermission()
            )
        ) {
            WeatherKeyValueStore.putBoolean(
                "isPermissionNever", false
            )
        }
        checkErrorTips()
        // Set in onNetworkError before opening system settings, so the city list is reloaded once
        // on return.
        if (networkSetting){//从网络设置界面返回
            networkSetting = false
            mViewModel.queryCityList()
        }
        // Set by the failure dialog's check button, so the location prompt opens once on return.
        if (needReLocation){//需要重新定位
            needReLocation = false
            requestLocationPermission(true)
        }
        //是否从系统定位设置返回
        if (clickSkipGpsService) {
            clickSkipGpsService = false
            mCurrentWeatherFragment?.apply {
                // isLocation == false excludes null, so the prompt opens only when the current
                // page is known not to be the location page.
                if (uiDataStore.isLocation == false) {//弹出定位框
                    requestLocationPermission(true)
                }
            }
        }
        //去除 点击顶部 定位授权弹窗去设置按钮
        if (WeatherKeyValueStore.getBoolean(KEY_LOCATION_PERMISSION_REQUEST, false)) {
            WeatherKeyValueStore.putBoolean(KEY_LOCATION_PERMISSION_REQUEST, false)
        }
    }

    /**
     * Reattaches the error listener on every call before refreshTips redraws the tip.
     */
    private fun checkErrorTips() {
        mBinding.hostFmTitleCity.tvTip.apply {
            setOnErrorListener(object : TipsView.OnErrorListener{
                override fun onGpsError() {
                    clickSkipGpsService = true
                    startSysGpsActivity()
                }

                override fun onNetworkError() {
                    Logger2.e("weather", "网络错误")
                    networkSetting = true
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }

                override fun onTimeError() {
                    TimeSettingHelper.instance.openTimeSetting(activity)
                }

                override fun onLocationError() {
                    locationErrorClick()
                }

            })
            refreshTips()
        }
    }

    /**
     * Has a side effect: when permission is granted it also resets "isPermissionNever".
     */
    private fun checkLocationPermission(): Boolean {
        val locationPermission = PermissionHelper.isGranted(
            requireActivity(),
            getLocationPermission()
        )
        if (locationPermission) {
            WeatherKeyValueStore.putBoolean(
                "isPermissionNever", false
            )
        }
        return locationPermission
    }

    private fun locationErrorClick() {
        // With permission, locates straight away. Without it, an unagreed policy opens the visitor
        // dialog instead; otherwise the flag is set and the permission request is shown.
        if (checkLocationPermission()) {
            locating = true
            LocationDialog().setLocationCallback { location ->
                locating = false
                // A successful location still needs a live activity here before the area-code
                // lookup runs. Any other result shows the failure dialog.
                if (location.isSuccess() && AppStateUtils.isActivityAlive(activity)) {
                    //areaCode
                    mViewModel.getAreaCode(location, callback = object : AreaCodeCallback {
                        override fun getAreaCodeSuccess(areaCode: String) {
                            //定位成功
                            Logger2.e("weather", "getAreaCode: 定位成功")
                            // The list query runs after the area code resolves, so the reload
                            // includes the located city.
                            mViewModel.queryCityList()
                        }

                        override fun getAreaCodeFail(msg: String) {
                            Logger2.e("weather", "getAreaCode: $msg")
                            showLocationFailure()
                        }
                    })
                } else {
                    showLocationFailure()
                }
            }.show(childFragmentManager, "location")
        } else {
            if (!PrivacyDialogHelper.hasAgreedPolicy()) {
                showProtocol()
                return
            }
            WeatherKeyValueStore.putBoolean(KEY_LOCATION_PERMISSION_REQUEST, true)
            requestLocationPermission(true)
        }
    }

    /**
     * Jumps, without animation, to the page whose areaCode matches the current city. It does
     * nothing when that code is null or not in the list.
     */
    fun positionDefaultCity() {
        val currentCity = CurrentCityHolder.getCityLiveData().value
        //获取默认城市 areaCode
        val defaultAreaCode: String? = currentCity?.areaCode
        if (defaultAreaCode != null) {
            // 查询areaCode在列表页的位置
            val position = mDataList.indexOfFirst { city -> city?.areaCode == defaultAreaCode }
            if (position >= 0) {//定位到第position页
                mBinding.viewPager.setCurrentItem(position, false)
            }
        }
    }

    /**
     * 首页授权弹框
     */
    internal fun requestLocationPermission(byClickSpace: Boolean = false) {
        // Does nothing until the privacy policy is agreed.
        if (!PrivacyDialogHelper.hasAgreedPolicy()) return
        PermissionManager.requestPermission(requireActivity(), this, object : PermissionDialogCallback() {
            override fun onPermissionSuccess() {
                checkErrorTips()
                locating = true
                // locating stays true until the dialog reports back. Both location failure and
                // area-code failure end in showLocationFailure.
                LocationDialog().setLocationCallback { location ->
                    locating = false
                    if (location.isSuccess()) {
                        mViewModel.getAreaCode(location, byClickSpace, object : AreaCodeCallback {
                            override fun getAreaCodeSuccess(areaCode: String) {
                                mViewModel.queryCityList()
                            }

                            override fun getAreaCodeFail(msg: String) {
                                showLocationFailure()
                            }
                        })
                    } else {
                        showLocationFailure()
                    }
                }.show(childFragmentManager, "location")
            }

            // Choosing never falls back to manual city search.
            override fun onNeverClick(view: View?) {
                startCitySearch()
            }
        })
    }

    internal fun showLocationFailure() {
        // Shows the dialog only while the fragment is attached.
        if (isAdded && !isDetached) {
            LocationFailureDialog(object : LocationFailureCallback {
                override fun onClickCheck() {
                    // Sets needReLocation before leaving, so onResume re-runs the location prompt
                    // on return.
                    needReLocation = true
                    val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                    startActivityForResult(intent, 1357)
                }

                override fun onClickKnow() {
                    startCitySearch()
                }

                override fun onClickRetry() {
                    // Retries with the default byClickSpace of false.
                    requestLocationPermission()

                }
            }).show(childFragmentManager, "locationFailure")
        }
    }

    private fun smoothScrollTo() {
        // Scrolls the current page's list to the top and drops the header out of the ceiling state
        // at once, without waiting for a scroll callback.
        mRecyclerView?.smoothScrollToPosition(0)
        updateBackground(false)
        InfoClickTracker.reportInfoClickType4()
    }

    private fun showProtocol() {
        val context = activity ?: return
        // Agreeing leads to the permission request, which on success only refreshes the tips and
        // does not start locating. Refusing opens city search.
        PrivacyDialogHelper.showVisitorAuthDialog(context, object : VisitorAuthCallback {
            override fun onAgreeAuthDialog() {
                PermissionManager.requestPermission(context, this@HostWeatherFragment, object : PermissionDialogCallback() {
                    override fun onPermissionSuccess() {
                        checkErrorTips()
                    }

                    override fun onNeverClick(view: View?) {
                        startCitySearch()
                    }
                })
            }

            override fun onRefuseAuthDialog() {
                startCitySearch()
            }
        })
    }
}
