/*
 * Shows a 45-day forecast screen with three parts: a paged grid of daily weather cells, a rain and
 * temperature trend chart with text, and a banner ad, plus an optional video-ad lock over the
 * pager. Day45WeatherViewModel LiveData is observed in initData. There the daily list becomes
 * DayTempData, is padded with nulls so the first day lines up with its weekday, is cut into pages
 * of 21 cells, and is passed to the pager and the chart. The adapter callback and onPageSelected
 * share mPositionMap, which remembers the selected cell of each page. switchWeatherBackground
 * keeps preBackground so that each sky change can crossfade from the previous image.
 */
package com.quavemex.module.weather.d45

import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.R
import com.comm.res.databinding.WeatherFragmentDay45Binding
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.D45TendencyData
import com.quavemex.common.data.DayTempData
import com.quavemex.common.data.FutureTendencyData
import com.quavemex.common.data.WeatherTempTrendData
import com.quavemex.common.data.wind.WindUtils
import com.quavemex.module.weather.d45.vm.Day45WeatherViewModel
import com.quavemex.module.weather.dialog.Day45SwitchCityDialog
import com.library.framework.ui.BaseFragment

import java.util.Date

import unnamed.AdSdkManager
import unnamed.BannerAdapter
import unnamed.formatYearMonth
import unnamed.DateUtils
import unnamed.DimenUtils
import unnamed.DisplayUtils
import unnamed.Day45Tracker
import unnamed.WeatherGroupData
import unnamed.WeatherIconUtils
import unnamed.WeatherKeyValueStore
import unnamed.WeatherResourceMapper
import unnamed.WeatherVideoGate
import unnamed.AppContext
import unnamed.ActivityHelper
import unnamed.StatusBarUtils
import unnamed.Logger2
import unnamed.handleError
import unnamed.isRainSkycon
import unnamed.reportRainSnowDates

/**
 * Desc: 45天天气预报 页面
 *
 */
class Day45WeatherFragment : BaseFragment() {

    /**
     * Assigned in getCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: WeatherFragmentDay45Binding
    private val mViewModel: Day45WeatherViewModel by viewModels()

    /**
     * Maps a page index to the index of the selected cell inside that page; updateSelectStatus
     * treats a missing entry as 0.
     */
    private val mPositionMap = ArrayMap<Int, Int>()
    private var mBannerAdapter: BannerAdapter? = null
    /**
     * -1 means no sky background has been set yet, so the first switch sets it directly with no
     * transition.
     */
    private var preBackground = -1
    /**
     * Only an estimate of 208dp minus the status bar; setPlaceViewHeight replaces it after layout,
     * and the scroll listener divides by it to get the place view alpha.
     */
    private var mPlaceViewHeight = DisplayUtils.dpToPx(208f) - StatusBarUtils.getStatusBarHeight(
        AppContext.getContext()
    )
    /**
     * Number of pages built by the last successful load; switchBannerPage and updateSwitchStatus
     * compare the current item against it.
     */
    private var mTotalBannerPage = 0
    /**
     * Number of leading null cells added before the first day so that it lands in its weekday
     * column.
     */
    private var mDayOfWeek = 0

    /**
     * One WeatherGroupData per pager page, each holding up to 21 cells.
     */
    private val mWeatherBannerList = mutableListOf<WeatherGroupData>()
    /**
     * Flat cell list: mDayOfWeek nulls followed by every entry of dayTempList.
     */
    private val mWeatherList = mutableListOf<DayTempData?>()
    private val mD45TendencyList = mutableListOf<D45TendencyData>()
    private val dayTempList = mutableListOf<DayTempData>()
    /**
     * A var because it is replaced with a fresh list each time a page is closed, so each finished
     * WeatherGroupData keeps its own list.
     */
    private var tempGroupList = mutableListOf<DayTempData?>()

    /**
     * 获取雨雪趋势描述
     * @param futureTrend 后续趋势
     */
    private fun getRainTrend(futureTrend: WeatherTempTrendData): String {
        // Returned unchanged if the callback does not run before the return.
        var rainTrendTip = "近期无降水天气"
        // Rain and snow days are added together. For example, 3 rain days and 2 snow days give 5,
        // which is more than 4, so the longer "连续" message is chosen; a total of 4 or less gets
        // the shorter one.
        reportRainSnowDates(futureTrend.dayInfos) { rainDays, snowDays, _, _ ->
            val rainDaysCount = rainDays + snowDays
            val hasSnowOrRainDays = rainDaysCount > 0
            val tips = if (hasSnowOrRainDays) {
                if (rainDaysCount <= 4) {
                    "未来${rainDaysCount}天出现雨雪，请注意关注天气变化，及时了解慢阻肺患者防护指南"
                } else {
                    "未来连续${rainDaysCount}天出现雨雪，气候寒冷干燥，室内建议开启加湿器，防止干燥空气导致的呼吸道受刺激"
                }
            } else {
                "近期无降水天气"
            }
            // Stored in the outer local because the lambda's own value is what it gives back to
            // reportRainSnowDates, not to this method's caller.
            rainTrendTip = tips
            tips
        }
        return rainTrendTip
    }

    /**
     * 获取温度趋势描述
     * @param futureTrend 后续趋势
     */
    private fun getTempTrend(futureTrend: WeatherTempTrendData): String {
        // Exactly one branch is chosen: both counts positive lists both, a single positive count
        // lists only that one, and zero for both gives the steady message with the average
        // maximum.
        val downTemp = futureTrend.downTempDays
        val upTemp = futureTrend.upTempDays
        // For floating values, toInt truncates toward zero, so 25.8 shows as 25 and -3.7 as -3.
        val maxTempAsMaxTemp = futureTrend.maxTemp.toInt()
        val minTempAsMinTemp = futureTrend.minTemp.toInt()
        val maxTempAvg = futureTrend.maxTempAvg.toInt()
        val tips = when {
            downTemp > 0 && upTemp > 0 ->
                "未来天气温度会有${upTemp}次升温，${downTemp}次降温，最低温度${minTempAsMinTemp}°，最高温度${maxTempAsMaxTemp}°"

            downTemp > 0 ->
                "未来天气温度会有${downTemp}次降温，最低温度${minTempAsMinTemp}°，最高温度${maxTempAsMaxTemp}°"

            upTemp > 0 ->
                "未来天气温度会有${upTemp}次升温，最低温度${minTempAsMinTemp}°，最高温度${maxTempAsMaxTemp}°"

            else ->
                "未来天气温度比较平稳，日平均最高温度为$maxTempAvg，请随时关注中短期天气信息"
        }
        return tips
    }

    /**
     * 初始化"广告"锁定按钮
     */
    private fun initAdLockView() {
        val isFormalVersion = AdSdkManager.isFormal()
        // The lock shows only when the video gate allows it and the SDK is not formal. While
        // locked, the page buttons are hidden and swiping the pager is disabled.
        if (WeatherVideoGate.shouldShowWeatherVideo() && !isFormalVersion) {
            mBinding.rlWatchVideoLock.visibility = View.VISIBLE
            mBinding.tvPrePage.visibility = View.GONE
            mBinding.tvNextPage.visibility = View.GONE
            mBinding.bannerViewPager.isUserInputEnabled = false
            // Tapping the unlock icon is the only way shown here to start the video ad.
            mBinding.ivWatchVideoUnlock.setOnClickListener {
                loadVideoAd()
            }
        } else {
            mBinding.rlWatchVideoLock.visibility = View.GONE
            mBinding.tvPrePage.visibility = View.VISIBLE
            mBinding.tvNextPage.visibility = View.VISIBLE
            mBinding.bannerViewPager.isUserInputEnabled = true
        }
    }

    /**
     * 加载视频广告
     */
    private fun loadVideoAd() {
        // The same key names the ad slot and the stored completion timestamp.
        AdSdkManager.loadAd("45day_weather_video", object : AbsAdBusinessCallback() {
            // 视频完全播放完
            var videoCompleted = false

            // 广告关闭
            override fun onAdClose(info: AdInfoModel?) {
                super.onAdClose(info)
                if (videoCompleted) {
                    // The completion time is saved and the lock state is then recomputed.
                    WeatherKeyValueStore.putLong(
                        "45day_weather_video", System.currentTimeMillis()
                    )
                    initAdLockView()
                }
            }

            // 广告加载失败
            override fun onAdLoadError(code: String?, msg: String?) {
                super.onAdLoadError(code, msg)
                //加载失败时放开锁定，避免用户一直看不到内容
                AdSdkManager.setFormal(true)
                // Re-run right after setFormal so the lock visibility matches the changed flag.
                initAdLockView()
            }

            // 视频播放完
            override fun onAdVideoComplete(info: AdInfoModel?) {
                super.onAdVideoComplete(info)
                videoCompleted = true
            }
        })
    }

    /**
     * 更新数据
     * @param cityName 城市名字
     * @param areaCode 编码
     * @param isLocation 是否为定位城市
     */
    fun requestData(cityName:String,areaCode: String,isLocation:Boolean) {
        // The title updates at once, before the request returns; the location flag goes to the
        // view model as 1 or 0.
        mBinding.titleView.setTitle(cityName)
        mBinding.titleView.setLocationIconVisible(isLocation)
        mViewModel.loadD45Weather(areaCode, if (isLocation) 1 else 0)
    }

    /**
     * 设置占位布局高度
     */
    private fun setPlaceViewHeight() {
        val placeView = mBinding.placeView
        // Posted so it runs after layout, when topPlaceView and titleView report real heights
        // instead of 0.
        placeView.post {
            val params = placeView.layoutParams as RelativeLayout.LayoutParams
            val placeViewHeight = mBinding.topPlaceView.height -
                    StatusBarUtils.getStatusBarHeight(placeView.context)
            // Example: topPlaceView 600px, status bar 72px and title 144px give mPlaceViewHeight
            // 384px, and the view height becomes 384px minus 12dp.
            mPlaceViewHeight = placeViewHeight - mBinding.titleView.height
            params.height = mPlaceViewHeight - DimenUtils.dpToPx(12)
            Logger2.e("ztx","mPlaceViewHeight:"+mPlaceViewHeight)
            placeView.layoutParams = params
        }
    }

    /**
     * 切换轮播图页
     * @param isNextPage 是否为下一页
     */
    private fun switchBannerPage(isNextPage: Boolean) {
        if (isNextPage) {
            // Moves forward only while the current item is below mTotalBannerPage.
            if (mBinding.bannerViewPager.currentItem < mTotalBannerPage) {
                mBinding.bannerViewPager.currentItem += 1
            }
        } else {
            // Stops at page 0 so the index never goes negative.
            if (mBinding.bannerViewPager.currentItem != 0) {
                mBinding.bannerViewPager.currentItem -= 1
            }
        }
    }

    /**
     * 切换天气背景
     * @param toSkyResId 目标天气资源文件
     */
    private fun switchWeatherBackground(toSkyResId: Int) {
        Logger2.e("ztx", "==switchWeatherBackground==")
        if (preBackground == -1) {
            mBinding.topPlaceView.setBackgroundResource(toSkyResId)
        } else {
            // Crossfades from the previous sky image to the new one over 1500 ms; the same id
            // still produces a transition between identical images.
            val bgDrawable = TransitionDrawable(
                arrayOf(
                    ContextCompat.getDrawable(requireContext(), preBackground),
                    ContextCompat.getDrawable(requireContext(), toSkyResId)
                )
            )
            mBinding.topPlaceView.background = bgDrawable
            bgDrawable.startTransition(1500)
        }
        // Remembered as the start image of the next transition.
        preBackground = toSkyResId
    }

    /**
     * 更新透明度
     * @param alpha 透明度
     */
    private fun updatePlaceViewAlpha(alpha: Float) {
        mBinding.placeView.alpha = alpha
        // A fully transparent view is set to GONE so it takes no space in the layout.
        if (alpha > 0) {
            mBinding.placeView.visibility = View.VISIBLE
        } else {
            mBinding.placeView.visibility = View.GONE
        }
    }

    /**
     * 更新选中状态
     * @param parentPosition page
     */
    private fun updateSelectStatus(parentPosition: Int) {
        mBannerAdapter?.let {
            // A page with no stored position falls back to its first cell; if that cell is a null
            // padding slot, the date and adapter are left unchanged.
            val childPosition = mPositionMap[parentPosition] ?: 0
            mWeatherBannerList[parentPosition].list[childPosition]?.let { item ->
                mBinding.tvCurrentDate.text = formatYearMonth(item.date)
                it.updateItem(item, parentPosition, childPosition)
            }
        }
    }

    /**
     * 更新切换状态
     */
    private fun updateSwitchStatus() {
        // Example with 3 pages: item 0 disables previous, item 1 enables both, item 2 disables
        // next. With a single page, item 0 takes the first branch, so next stays enabled.
        if (mBinding.bannerViewPager.currentItem == 0) {
            mBinding.tvPrePage.isEnabled = false
            mBinding.tvNextPage.isEnabled = true
        } else if (mBinding.bannerViewPager.currentItem != 0 &&
            mBinding.bannerViewPager.currentItem != mTotalBannerPage - 1
        ) {
            mBinding.tvPrePage.isEnabled = true
            mBinding.tvNextPage.isEnabled = true
        } else {
            mBinding.tvPrePage.isEnabled = true
            mBinding.tvNextPage.isEnabled = false
        }
    }

    /**
     * 获取需要bind的view
     * @param inflater 转化器
     * @param container view容器
     */
    override fun getCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater without a container, so the root is not
        // attached to a parent here.
        mBinding = WeatherFragmentDay45Binding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        mViewModel.weatherList.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess()) {
                // Every list is cleared first so a reload replaces the old cells instead of
                // appending to them.
                dayTempList.clear()
                tempGroupList.clear()
                mWeatherBannerList.clear()
                mWeatherList.clear()
                mD45TendencyList.clear()
                res.data.d45Weather?.forEachIndexed { index, item ->
                    val date = DateUtils.formatDate("MM/dd", Date(item.date))
                    val skyDay = WeatherIconUtils.getWeatherDesc(item.skycon)
                    // A missing temperature or AQI falls back to 0, and a missing wind direction
                    // falls back to "--".
                    val minTemp = item.temp?.min?.toInt() ?: 0
                    val maxTemp = item.temp?.max?.toInt() ?: 0
                    val week = DateUtils.getRelativeDayLabel(item.date)
                    val skyResId = WeatherIconUtils.getWeatherCode(item.skycon)
                    val windDirection = item.wind?.direction ?: "--"
                    val windLevel = WindUtils.getWindLevel(item.wind?.level)
                    val airCondition = WeatherResourceMapper.getAqiLevelText(item.aqi?.avg?.toInt() ?: 0)
                    val stoneMapResId = WeatherResourceMapper.getAirLevelShape(item.aqi?.avg ?: 0.0)

                    val tempData = DayTempData(
                        week = week,
                        dateDesc = date,
                        weatherDescription = skyDay,
                        weatherIcon = skyResId,
                        minTemp = minTemp,
                        maxTemp = maxTemp,
                        windDirection = windDirection,
                        wind = windLevel,
                        airCondition = airCondition,
                        stoneResId = stoneMapResId,
                        isSelected = index == 0,
                        date = Date(item.date),
                        isToday = DateUtils.isToday(item.date),
                        skycon = item.skycon
                    )
                    // One chart point per day. Its label joins the date, the description and the
                    // "min-max°" range, with the max taken from tempData.
                    val isRainSnow = isRainSkycon(item.skycon)
                    mD45TendencyList.add(
                        D45TendencyData(
                            maxTemp,
                            minTemp,
                            isRainSnow,
                            date,
                            Date(item.date),
                            "$date $skyDay$minTemp-${tempData.maxTemp}°"
                        )
                    )
                    dayTempList.add(tempData)
                }
                // With no days, the header date, padding and pages are left empty.
                if (dayTempList.isNotEmpty()) {
                    mBinding.tvCurrentDate.text =
                        formatYearMonth(dayTempList.first().date)
                    // For a week index of 3, three nulls are added, so the first real day sits at
                    // index 3.
                    mDayOfWeek = DateUtils.getWeekIndex(dayTempList.first().date)
                    if (mDayOfWeek > 0) {
                        for (index in 0 until mDayOfWeek) {
                            mWeatherList.add(null)
                        }
                    }
                    mWeatherList.addAll(dayTempList)
                }
                mTotalBannerPage = 0
                var selectPage = 0
                mWeatherList.forEachIndexed { index: Int, data: DayTempData? ->
                    if (index != 0 && index % 21 == 0) {
                        mTotalBannerPage += 1
                        val itemData = WeatherGroupData(tempGroupList)
                        mWeatherBannerList.add(itemData)
                        tempGroupList = mutableListOf()
                    }
                    if (data != null) {
                        if (data.isSelected) {
                            // Only the first day is selected, so selectPage equals mDayOfWeek,
                            // which lies on page 0 when fewer than 21 padding cells exist. The
                            // adapter calls are skipped while mBannerAdapter is still null.
                            selectPage = index
                            mBannerAdapter?.setSelectedItem(data)
                            mBannerAdapter?.notifyPageChanged(0, index)
                            switchWeatherBackground(WeatherResourceMapper.getSkyconResId(data.skycon?.day))
                        }
                    }
                    tempGroupList.add(data)
                }
                // Closes the last, partly filled page.
                if (tempGroupList.isNotEmpty()) {
                    mTotalBannerPage += 1
                    val itemData = WeatherGroupData(tempGroupList)
                    mWeatherBannerList.add(itemData)
                }

                // Page 0 starts on the selected day and every other page starts on its first cell.
                mWeatherBannerList.forEachIndexed { index, weatherGroupData ->
                    if (index == 0) {
                        mPositionMap[index] = selectPage
                    } else {
                        mPositionMap[index] = 0
                    }
                }
                mBinding.bannerViewPager.create(mWeatherBannerList)
                mBinding.rainChartView.setData(mD45TendencyList)
            } else {
                res.handleError()
            }
        }
        // Fills the trend texts; when tempTrend is null, the existing texts stay as they are.
        mViewModel.futureTrend.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess()) {
                res.data.tempTrend?.let {
                    val futureTendencyData = FutureTendencyData(
                        tempTendency = getTempTrend(it), rainTendency = getRainTrend(it)
                    )
                    mBinding.temperatureTrendDesc.text = futureTendencyData.tempTendency
                    mBinding.rainTrendDesc.text = futureTendencyData.rainTendency
                }
            } else {
                res.handleError()
            }
        }
        // Each emission reloads the forecast using the city currently held in CurrentCity.
        mViewModel.lastAreaCodeLiveData.observe(viewLifecycleOwner, {
            requestData(CurrentCity.cityName,CurrentCity.areaCode,CurrentCity.isLocationCity)
        })
        mViewModel.loadAd()
        mViewModel.adInfo.observe(viewLifecycleOwner) {
            // Any action other than these two is ignored.
            when (it?.action) {
                "adLoad" -> {
                    mBinding.adContainer.run {
                        visibility = View.VISIBLE
                        removeAllViews()
                        (it.view.parent as? ViewGroup)?.removeAllViews()
                        addView(it.view)
                    }
                }

                "adClose" -> {
                    mBinding.adContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 初始化View
     */
    override fun initView(view: View) {
        // Called when a cell is chosen. It updates the sky, the header date and the remembered
        // cell for that page, so returning to the page restores the same cell.
        mBannerAdapter = BannerAdapter { iconName, date, page, position ->
            switchWeatherBackground(WeatherResourceMapper.getSkyconResId(iconName))
            mBinding.tvCurrentDate.text = date
            mPositionMap[page] = position
        }
        // Paging is manual and does not loop; the indicator uses the normal and checked colors.
        mBinding.bannerViewPager.setAdapter(mBannerAdapter)
            .setAutoPlay(false)
            .setCanLoop(false)
            .setIndicatorView(mBinding.indicatorView)
            .setIndicatorSliderWidth(DisplayUtils.dpToPx(4f), DisplayUtils.dpToPx(6f))
            .setIndicatorSlideMode(4)
            .setIndicatorStyle(4)
            .setIndicatorSliderGap(DisplayUtils.dpToPx(5f))
            .setIndicatorHeight(DisplayUtils.dpToPx(4f))
            .setIndicatorSliderColor(
                ContextCompat.getColor(
                    mBinding.root.context, R.color.color_45_indicator_normal
                ), ContextCompat.getColor(
                    mBinding.root.context, R.color.color_45_indicator_checked
                )
            )
        mBinding.bannerViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The buttons and the selection are refreshed on every page change, whether it came
            // from a swipe or from switchBannerPage.
            override fun onPageSelected(position: Int) {
                updateSwitchStatus()
                updateSelectStatus(position)
            }
        })
        mBinding.tvPrePage.setOnClickListener {
            switchBannerPage(false)
        }
        mBinding.tvNextPage.setOnClickListener {
            switchBannerPage(true)
        }
        mBinding.titleView.let { title ->
            title.hideBackup()
            activity?.let { a ->
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(a)
                val params = title.layoutParams as LinearLayout.LayoutParams
                // A top margin equal to the status bar height keeps the title below the status
                // bar.
                params.setMargins(0, statusBarHeight, 0, 0)
                title.layoutParams = params
            }
            title.setSwitchCityCallback {
                // The city picked in the dialog goes through requestData, the same path the title
                // uses.
                val switchCityDialog = Day45SwitchCityDialog { cityName, areaCode, isLocation ->
                    requestData(cityName, areaCode, isLocation)
                }
                switchCityDialog.show(childFragmentManager, "switch_city")
            }
        }
        setPlaceViewHeight()
        // setOnScrollChangeListener on a View needs API 23, so older devices never change the
        // place view alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.scrollViewRoot.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                Logger2.e("ztx","scrollY:"+scrollY)
                // Up to 100px of scroll keeps the view hidden; past that, alpha is scrollY divided
                // by mPlaceViewHeight, so 200px over 384px gives about 0.52.
                updatePlaceViewAlpha(if (scrollY > 100) {
                    scrollY.toFloat() / mPlaceViewHeight
                } else {
                    0f
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableLazyLoadData()
    }

    override fun onPause() {
        super.onPause()
        Day45Tracker.enterPage()
    }

    override fun onResume() {
        super.onResume()
        ActivityHelper.setStatusBarLightMode(requireActivity(),false)
        // The area code is saved and the lock is recomputed on every resume, so a video watched
        // meanwhile or a city change takes effect on return.
        mViewModel.saveLastAreaCode(CurrentCity.areaCode)
        initAdLockView()
        Day45Tracker.exitPage()
    }
}
