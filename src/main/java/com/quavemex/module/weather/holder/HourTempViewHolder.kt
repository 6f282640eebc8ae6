/*
 * Shows a 24-hour strip that starts one hour before the current hour. bindData scans h24_weather
 * for the entry whose date and time match the current hour. It overwrites that entry's
 * temperature, skycon and wind with the realTime values, fills the sunrise/sunset and description
 * texts, and notes where the strip should start. It then turns 24 entries from that start into
 * HourTempData for the HourTempAdapter, which is created in the constructor with isShowAqi.
 */
package com.quavemex.module.weather.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import com.comm.res.databinding.WeatherHour24ListBinding
import com.comm.res.widget.HourTempAdapter
import com.quavemex.common.data.Hour24WeatherVO
import com.quavemex.common.data.HourTempData
import com.quavemex.common.data.SunRiseSet
import com.quavemex.common.data.wind.WindUtils
import kotlin.math.roundToInt
import unnamed.DateUtils
import unnamed.WeatherResourceMapper

class HourTempViewHolder : BaseViewHolder<Hour24WeatherVO> {
    private val binding: WeatherHour24ListBinding
    private var mHourTempAdapter: HourTempAdapter? = null
    /**
     * When false, bindData never writes the sunrise/sunset text and only clears it when no current
     * hour is found.
     */
    private val show24SunRiseSet:Boolean

    constructor( binding: WeatherHour24ListBinding, isShowAqi:Boolean=false,show24SunRiseSet:Boolean=true) : super(
        binding.root
    ) {
        this.binding = binding
        this.show24SunRiseSet=show24SunRiseSet
        mHourTempAdapter = HourTempAdapter(isShowAqi)
        binding.hourChartRecyclerView.adapter = mHourTempAdapter
    }

    companion object {
        /**
         * Fewer than this many entries from the start index makes bindData skip the update.
         */
        const val HOUR_SIZE = 24
    }

    /**
     * Binds the specified data to the holder.
     *
     * @param data The data to bind to the holder.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun bindData(data: Hour24WeatherVO) {
        val hourData: MutableList<HourTempData> = mutableListOf()

        var firstHourIndex: Int = -1
        var hasCurrentHour = false
        binding.apply {
            // A null list returns before any view is touched, so the previous content stays.
            val h24Weather = data.h24_weather ?: return
            h24Weather.forEachIndexed { index, it ->
                //是否为当前时间的数据  日出日落数据
                val isCurrentHour = DateUtils.isHourPrefixMatch(it.date, it.time)
                if (isCurrentHour) {
                    val sunRiseSet =
                        SunRiseSet(data.realTime?.sunrise, data.realTime?.sunset)
                    if (show24SunRiseSet){
                        sunRiseSet.sunriseTime.let { sunriseTime ->
                            sunRiseSet.sunsetTime.let { sunsetTime ->
                                if (!TextUtils.isEmpty(sunriseTime) && !TextUtils.isEmpty(
                                        sunsetTime
                                    )) {
                                    // Written only when both times are non-empty; otherwise the
                                    // text from an earlier bind stays.
                                    tvSunSetSet.text = "日出" + sunriseTime + "  日落" + sunsetTime
                                }
                            }
                        }
                    }

                    tvWeatherDesc.text = it.description ?: "--"

                    // This changes the list entry in place, so the second loop below reads the
                    // realTime values for the current hour. The wind speed is truncated, so 3.8
                    // becomes "3".
                    data.realTime?.let { realTime ->
                        it.temp = realTime.temp.toFloat()
                        it.skycon = realTime.skycon
                        it.windDirection = realTime.windDirection
                        it.windSpeed = realTime.windSpeed.toInt().toString()
                    }

                    hasCurrentHour = true
                    // One earlier hour is kept in front. A match at index 5 starts the strip at 4,
                    // and a match at index 0 starts it at 0.
                    if (index > 0) {
                        firstHourIndex = index - 1
                    }else{
                        firstHourIndex = index
                    }
                }
            }
            if (!hasCurrentHour) {
                binding.tvSunSetSet.setText(null)
            }

            // 确保有足够的数据
            var startIndex = firstHourIndex
            // With no match, firstHourIndex stays -1, so the strip starts at the first entry.
            if (startIndex < 0) {
                startIndex = 0
            }
            // For example, a start index of 8 needs 32 entries. With only 30 the method returns,
            // and the adapter keeps its old data.
            if (h24Weather.size < startIndex + HOUR_SIZE) {
                return
            }

            // 循环生成hourData
            for (i in startIndex until startIndex + HOUR_SIZE) {
                val it = h24Weather[i]
                val isCurrentHour = DateUtils.isHourPrefixMatch(it.date, it.time)
                val windDirection = it.windDirection ?: "--"

                // The current hour gets the fixed label in place of its time. The first item of
                // the strip is flagged only when a current hour was found; that item is the hour
                // before it, or the current hour itself when it is entry 0.
                val hourTempData: HourTempData = HourTempData(
                    WeatherResourceMapper.getWeatherStateIconNow(it.skycon),
                    WeatherResourceMapper.getSkyconText(it.skycon),

                    it.temp.roundToInt(),

                    windDirection,
                    WindUtils.getWindLevel(
                        it.windSpeed
                    ),
                    WeatherResourceMapper.getAqiLevelText(it.aqi.toInt()),
                    WeatherResourceMapper.getAirLevelShape(it.aqi),
                    if (isCurrentHour) "现在" else it.time,
                    hasCurrentHour && i == startIndex,
                )
                hourData.add(hourTempData)
                if (hourData.size > 24) {
                    break
                }
            }

            mHourTempAdapter?.setData(hourData)
        }
    }

}
