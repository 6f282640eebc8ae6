/*
 * Binds a list of daily AQI entries to a horizontally scrolling strip, where each day gets a
 * fixed-width column above a line chart of the same values. setAirFifteenDayChart first decides
 * visibility. It then sizes the strip and the chart to one shared total width, reusing the column
 * views when the day count is unchanged and rebuilding them otherwise. Finally it fills each
 * column and hands the AQI array and its colors to the chart.
 */
package com.quavemex.module.weather.airquality.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.comm.res.R
import com.comm.res.databinding.WeatherLayoutItemAirQuality15dayBinding
import com.comm.res.widget.RadiusTextView
import com.quavemex.common.data.DayAqi
import com.qw.recyclerview.core.BaseViewHolder
import java.util.Date
import unnamed.AppContext
import unnamed.AqiContract
import unnamed.DateFormatter
import unnamed.DateUtils
import unnamed.DayAqiVO
import unnamed.DimenUtils
import unnamed.WeatherResourceMapper

class AirAqiDay15Holder (private val modules: ArrayList<AqiContract>, private val itemBind: WeatherLayoutItemAirQuality15dayBinding): BaseViewHolder(itemBind.root){
    /**
     * Whole-strip width in pixels. It persists between binds because it is only recalculated when
     * the columns are rebuilt, yet it is always applied to the chart.
     */
    private var totalWidth = 0
    private val margin = DimenUtils.dpToPx(8)
    /**
     * Sized so five columns fill the screen inside an 8dp margin on each side; e.g. a 1080px
     * screen with 24px margins gives (1080 - 48) / 5 = 206px per column.
     */
    private val mAirFifteenWith = (DimenUtils.screenWidth(AppContext.getContext()) - (margin * 2)) / 5
    private val alpha = 1f
    private val beforeAlpha = 0.4f
  private fun setAirFifteenDayChart(dayAqis: List<DayAqi>, mHaveQualityValue: Boolean) {
        if (dayAqis.isEmpty()) {
            itemBind.llFifteen.visibility = View.GONE
            return
        }
        // Fewer than five days hides the strip, which also covers the empty case above.
        if (dayAqis.size < 5) {
            itemBind.llFifteen.visibility = View.GONE
            return
        }
        if (mHaveQualityValue) {
            itemBind.llFifteen.visibility = View.VISIBLE
        } else {
            itemBind.llFifteen.visibility = View.GONE
        }
        // Reset the horizontal scroll so a reused holder starts at the first day.
        itemBind.airQualityFifteenForecastItem.scrollTo(0, 0)
        // A different day count clears both the column row and the tap row, so the loop below
        // inflates every column anew; with the same count, the existing views are reused by index.
        if (itemBind.llFifteenDayWeather.childCount != dayAqis.size) {
            itemBind.llFifteenDayWeather.removeAllViews()
            itemBind.llFifteenClickView.removeAllViews()
            totalWidth = mAirFifteenWith * dayAqis.size
            val layoutParams = RelativeLayout.LayoutParams(totalWidth, DimenUtils.dpToPx( 143))
            itemBind.llFifteenDayWeather.layoutParams = layoutParams
        }
        val aqiArray = IntArray(dayAqis.size)
        val calendarCurrent = Date(System.currentTimeMillis())
        var currentIndex = 0
        for (item in dayAqis) {
            item.also {
                // A missing date becomes the epoch, so it never matches today.
                val calendarItem = Date(it.date ?: 0L)
                val dayWeek = DateUtils.getDayLabelOrWeekday(
                    calendarCurrent,
                    calendarItem
                )
                it.week = dayWeek

                // Today is found by comparing formatted dates, not timestamps. If no day matches,
                // currentIndex stays 0 and the first column is treated as today; if several match,
                // the last one wins.
                if (DateFormatter.formatDate(calendarCurrent.time) == DateFormatter.formatDate(calendarItem.time)) {
                    currentIndex = dayAqis.indexOf(item)
                }
            }

        }
        dayAqis.forEachIndexed {i, item ->
            item.also {
                val rootView: View
                var lp: ViewGroup.LayoutParams
                if (itemBind.llFifteenDayWeather.childCount > i) {
                    rootView = itemBind.llFifteenDayWeather.getChildAt(i)
                    itemBind.llFifteenClickView.getChildAt(i)
                } else {
                    val inflater =
                        LayoutInflater.from(
                            itemView.context
                        )
                    rootView = inflater.inflate(
                        R.layout.zx_air_quality_item_fifteen_day,
                        null
                    )
                    lp = ViewGroup.LayoutParams(
                        mAirFifteenWith,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Every column and its tap view get the same fixed width, so they line up with
                    // the chart underneath.
                    itemBind.llFifteenDayWeather.addView(rootView, lp)
                    val view1 = View(
                        itemView.context
                    )
                    lp =
                        LinearLayout.LayoutParams(
                            mAirFifteenWith,
                            DimenUtils.dpToPx(170), 1f
                        )
                    itemBind.llFifteenClickView.addView(view1, lp)
                }
                val weatherWeekDay =
                    rootView.findViewById<TextView>(R.id.weather_week_day_txt)
                val r = rootView.findViewById<View>(R.id.weather_air_grade)
                val view = r as RadiusTextView
                view.setAirQualityGrade(it.airAqi)
                if (!TextUtils.isEmpty(it.week)) {
                    weatherWeekDay.text = it.week
                } else {
                    weatherWeekDay.text = "-"
                }
                // Days before today are dimmed to 40% opacity.
                if (i < currentIndex) {
                    rootView.alpha = beforeAlpha
                } else {
                    rootView.alpha = alpha
                }
                val weatherWeekDayTime =
                    rootView.findViewById<TextView>(R.id.weather_week_day_time)
                val airQualityLevel = rootView.findViewById<TextView>(R.id.weather_aqi)
                weatherWeekDayTime.text = DateFormatter.format(it.date?:0L,"MM/dd")
                airQualityLevel.text = (it.airAqi?.toInt()?:0).toString()
                if (dayAqis.indexOf(it) == currentIndex) {
                    rootView.setBackgroundResource(R.drawable.shape_common_24_hour_item_bg)
                } else {
                    // The background must be cleared explicitly, because a reused column may still
                    // carry the highlight from an earlier bind.
                    rootView.background = null
                }
                // A null AQI is stored as 0, matching the number shown in the column.
                aqiArray[dayAqis.indexOf(it)] = it.airAqi?.toInt()?:0
            }
        }


       // 获取颜色
       val colors = WeatherResourceMapper.getAqiLevelColors(aqiArray)

       // 更新alltemperatureChart布局参数
       val alltemperatureChartParams =
           itemBind.airFifteenDayChart.layoutParams as RelativeLayout.LayoutParams
       // The chart gets the same total width as the column row so each point sits under its day;
       // requestLayout applies the new width and invalidate redraws with the new data.
       alltemperatureChartParams.width = totalWidth
       itemBind.airFifteenDayChart.setTempDay(aqiArray)
       itemBind.airFifteenDayChart.setmPointColorDay(colors)
       itemBind.airFifteenDayChart.requestLayout()
       itemBind.airFifteenDayChart.invalidate()
    }

    override fun initData(position: Int) {
        val module = modules[position] as DayAqiVO

        // The quality flag is always true here, so visibility depends only on the day count.
        setAirFifteenDayChart(module.dayAqis, true)

    }

}
