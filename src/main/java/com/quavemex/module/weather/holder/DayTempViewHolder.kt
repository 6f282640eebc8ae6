/*
 * Shows the 45-day forecast two ways: as a paged banner of five-day groups and as a trend chart or
 * list, with the banner able to be locked behind a rewarded video. The constructor sets up the
 * banner indicator, the chart adapter and the view switch once. bindData turns each D45WeatherX
 * into DayTempData, splits that list into groups of five for bannerViewPager and passes the full
 * list to the chart adapter. showViewIsLock then asks WeatherVideoGate whether the lock overlay
 * should cover the banner. Tapping the overlay runs loadAd, whose callbacks call showViewIsLock
 * again.
 */
package com.quavemex.module.weather.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selnolix.componentbase.abs.AbsAdBusinessCallback
import com.selnolix.componentbase.model.AdInfoModel
import com.comm.res.R
import com.comm.res.databinding.WeatherDayTempLayoutBinding
import com.comm.res.widget.DayTempAdapter
import com.quavemex.common.data.D45WeatherVO
import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.data.DayTempData
import com.quavemex.common.data.wind.WindUtils
import com.quavemex.module.weather.liveweather.DayWeatherActivity
import java.util.Date
import kotlin.math.roundToInt
import unnamed.AdSdkManager
import unnamed.AdVideoListener
import unnamed.DateUtils
import unnamed.DayTempBannerAdapter
import unnamed.DayTempGroup
import unnamed.DisplayUtils
import unnamed.EventTracker2
import unnamed.WeatherIconUtils
import unnamed.WeatherKeyValueStore
import unnamed.WeatherResourceMapper
import unnamed.WeatherVideoGate

class DayTempViewHolder : BaseViewHolder<D45WeatherVO> {

    /**
     * Used to open DayWeatherActivity and, when it implements AdVideoListener, to be notified
     * after an ad.
     */
    private var activity: Activity

    /**
     * Created once in the constructor and refilled on each bindData.
     */
    private var mDayTempAdapter: DayTempAdapter? = null
    val binding: WeatherDayTempLayoutBinding

    constructor(

        binding: WeatherDayTempLayoutBinding, activity: Activity
    ) : super(binding.root) {
        this.binding = binding
        this.activity = activity
        binding.apply {
            // Auto play and looping are off, so pages move only on a swipe and stop at the last
            // group.
            bannerViewPager
                .setAdapter(DayTempBannerAdapter(activity))
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorView(indicatorView)
                .setIndicatorSliderWidth(
                    DisplayUtils.dpToPx(6f),
                    DisplayUtils.dpToPx(9f)
                ) // 设置滑块宽度
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(DisplayUtils.dpToPx(4f)) // 设置滑块间距
                .setIndicatorHeight(DisplayUtils.dpToPx(6f)) // 设置滑块高度
                .setIndicatorSliderColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_45_indicator_normal
                    ),
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_45_indicator_checked
                    )
                )

            // A tapped day opens DayWeatherActivity for that day's timestamp, or for 0L when the
            // date is null. The week label is sent to EventTracker2.
            mDayTempAdapter = DayTempAdapter { item ->
                DayWeatherActivity.start(activity, item.date?.time ?: 0L)
                EventTracker2.track45DayClick(item.week.orEmpty())
            }
            weatherD45TypeTendency.adapter = mDayTempAdapter
            // Position 1 shows the list and any other position shows the trend view. Only
            // positions 0 and 1 are tracked.
            switchView.setOnChangeListener { position: Int ->
                this@DayTempViewHolder.switchView(position == 1)
                when (position) {
                    0 -> {
                        EventTracker2.track45DayClick("趋势")
                    }

                    1 -> {
                        EventTracker2.track45DayClick("列表")
                    }
                }
            }
        }
    }

    /**
     * The list and trend views are always in opposite visibility states. The chosen mode is saved
     * as a label under "45_tread" on every switch.
     */
    private fun switchView(isListView: Boolean = false) {
        binding.apply {
            weatherD45TypeList.isVisible = isListView
            weatherD45TypeTendency.isVisible = !isListView
        }
        WeatherKeyValueStore.putString(
            "45_tread",
            if (isListView) "列表" else "趋势"
        )
    }

    /**
     * The overlay and the banner with its indicator are always in opposite visibility states. The
     * overlay's click listener is attached only when the lock is shown.
     */
    fun showViewIsLock() {
        val isShowReport = WeatherVideoGate.shouldShowWeatherVideo()
        if (isShowReport) {
            binding.indicatorView.visibility = View.GONE
            binding.bannerViewPager.visibility = View.GONE
            binding.dayTempRootLock.visibility = View.VISIBLE
            binding.dayTempRootLock.setOnClickListener {
                loadAd()
            }
        } else {
            binding.indicatorView.visibility = View.VISIBLE
            binding.bannerViewPager.visibility = View.VISIBLE
            binding.dayTempRootLock.visibility = View.GONE
        }
    }


    /**
     * Binds the specified data to the holder.
     *
     * @param data The data to bind to the holder.
     */
    @SuppressLint("UseKtx")
    override fun bindData(data: D45WeatherVO) {
        // Built fresh on every bind, so days from an earlier forecast never carry over.
        val dayData: MutableList<DayTempData> = mutableListOf()

        // A null d45Weather leaves the banner and chart unchanged, but showViewIsLock still runs
        // below.
        data.d45Weather?.let { d45Weather ->
            d45Weather.forEachIndexed { index: Int, it: D45WeatherX ->
                val week = DateUtils.getRelativeDayLabel(it.date)
                val date = DateUtils.formatDate("MM/dd", Date(it.date))
                val weatherDesc = WeatherIconUtils.getWeatherDesc(it.skycon)
                val weatherCode = WeatherIconUtils.getWeatherCode(it.skycon)

                // Missing values fall back to 0, so a day with no temperature shows 0° and one
                // with no AQI gets the level for 0. For example, a max of 21.5 rounds to 22.
                val tempMin = it.temp?.min?.roundToInt() ?: 0
                val tempMax = it.temp?.max?.roundToInt() ?: 0
                val windDirection = it.wind?.direction ?: "--"
                val windLevel =
                    WindUtils.getWindLevel(it.wind?.level)
                val airQualityLevel =
                    WeatherResourceMapper.getAqiLevelText(it.aqi?.avg?.roundToInt() ?: 0)
                val trivalState = WeatherResourceMapper.getAirLevelShape(it.aqi?.avg ?: 0.0)
                // Only the first entry is flagged as today, whatever its date.
                val isToday: Boolean = index == 0

                val dayTempData = DayTempData(
                    week, date, weatherDesc, weatherCode,
                    tempMin, tempMax,
                    windDirection, windLevel,
                    airQualityLevel,
                    trivalState,
                    isToday,
                    Date(it.date),
                    skycon = it.skycon,
                )
                dayData.add(dayTempData)
            }

            val groupList = mutableListOf<DayTempGroup>()
            var subList: MutableList<DayTempData> = mutableListOf()

            // A new group begins at each index divisible by five except zero. For example, 12 days
            // give groups of 5, 5 and 2, and the check after the loop adds the final partial
            // group.
            dayData.forEachIndexed { index, dayTempData ->
                if (index != 0 && index % 5 == 0) {
                    groupList.add(DayTempGroup(subList))
                    subList = mutableListOf()
                }
                subList.add(dayTempData)
            }

            // 添加最后一组
            if (subList.isNotEmpty()) {
                groupList.add(DayTempGroup(subList))
            }

            binding.bannerViewPager.create(groupList)

            // The chart gets the full list, not the groups.
            mDayTempAdapter?.setData(dayData)
        }

        // Runs on every bind, so the lock state follows WeatherVideoGate even when no forecast
        // data came in.
        showViewIsLock()
    }

    /**
     * The unlock is recorded only if the ad closes after onAdVideoComplete has set videoComplete,
     * so closing early keeps the lock. A load error does not record a viewing. Instead it marks
     * AdSdkManager as formal, refreshes the lock and notifies the activity as if the video had
     * finished.
     */
    private fun loadAd() {
        AdSdkManager.loadAd(
            "45day_weather_video",
            object : AbsAdBusinessCallback() {
                // Each loadAd call creates a new callback, so this flag starts false for every
                // attempt.
                var videoComplete = false
                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                    if (videoComplete) {
                        WeatherVideoGate.recordVideoShown()
                        showViewIsLock()
                        if (activity is AdVideoListener) {
                            (activity as AdVideoListener).onAdVideoComplete()
                        }
                    }
                }

                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    super.onAdLoadError(errorCode, errorMsg)

                    AdSdkManager.setFormal(true)
                    showViewIsLock()
                    if (activity is AdVideoListener) {
                        (activity as AdVideoListener).onAdVideoComplete()
                    }
                }

                override fun onAdVideoComplete(adInfoModel: AdInfoModel?) {
                    super.onAdVideoComplete(adInfoModel)
                    videoComplete = true
                }

            }
        )
    }
}
