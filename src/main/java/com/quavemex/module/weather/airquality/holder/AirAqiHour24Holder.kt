/*
 * Renders a horizontally scrolling strip of hourly air quality cells, one per H24Weather entry of
 * the H24WeatherVO at the bound position. initData passes the hourly list to show24HourData. That
 * method hides the strip when there are fewer than five entries, and rebuilds its two parallel
 * rows only when the entry count changes. It then finds the "现在" entry and calls addEachPart once
 * per index. addEachPart reuses or inflates the cell at that index and fills in the time, AQI and
 * grade. mMowIndex is state shared between the two methods and must be set before the cells are
 * drawn.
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
import com.comm.res.databinding.WeatherLayoutItemAirQuality24hoursBinding
import com.comm.res.widget.RadiusTextView
import com.quavemex.common.data.H24Weather
import com.qw.recyclerview.core.BaseViewHolder

import java.util.ArrayList

import unnamed.AppContext
import unnamed.AqiContract
import unnamed.DimenUtils
import unnamed.H24WeatherVO

class AirAqiHour24Holder(private val modules: ArrayList<AqiContract>,
                         private val itemBind: WeatherLayoutItemAirQuality24hoursBinding) :
    BaseViewHolder(itemBind.root) {

    /**
     * Index of the "现在" entry. Cells before it are dimmed and the cell at it gets the selected
     * background. The value is kept across binds, so a list without that marker reuses the
     * previous value.
     */
    private var mMowIndex = 0
    private val alpha: Float  = 1.0f
    private val beforeAlpha: Float  = 0.4f
    /**
     * Cell width in pixels, sized so about 5.5 cells fit across the screen after 10 dp of margin
     * on each side. For a 1080 px screen at 3x density, (1080 - 60) / 5.5 = 185.45, which
     * truncates to 185.
     */
    private val widthPer: Int = ((DimenUtils.screenWidth(AppContext.getContext()) - DimenUtils.dpToPx(10) * 2) / 5.5f).toInt()

    private fun addEachPart(hoursEntity: H24Weather, widthPer: Int, index: Int) {
        val itemClickView: View
        val hourView: View
        // Reuses the existing cell when this index already exists. The click row is read at the
        // same index, since both rows are filled and cleared together.
        if (itemBind.llHomeHour24Layout.childCount > index) {
            hourView = itemBind.llHomeHour24Layout.getChildAt(index)
            itemClickView = itemBind.llHourClickView.getChildAt(index)
        } else {
            itemClickView = View(itemView.context)
            hourView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.zx_item_air_qutality_hour24_view, null)
            val viewParams = ViewGroup.LayoutParams(widthPer, DimenUtils.dpToPx(95))
            itemBind.llHomeHour24Layout.addView(hourView, viewParams)
            val clickViewParams =
                LinearLayout.LayoutParams(widthPer, DimenUtils.dpToPx(95), 1.0f)
            itemBind.llHourClickView.addView(itemClickView, clickViewParams)
        }
        val tvTime = hourView.findViewById<TextView>(R.id.item_hours_time)
        val layoutRoot: LinearLayout = hourView.findViewById(R.id.layout_root)
        val tvAqi = hourView.findViewById<TextView>(R.id.tv_aqi)
        val tvGrade = hourView.findViewById<RadiusTextView>(R.id.tv_grade)
        // Hours before the current one are drawn at 40% opacity and later ones at full opacity.
        if (index < mMowIndex) {
            hourView.setAlpha(beforeAlpha)
        } else {
            hourView.setAlpha(alpha)
        }
        // Times other than the marker show their first two characters plus "时", so "08:00" becomes
        // "08时". Null, empty or one-character times fall back to "-时".
        if (!TextUtils.isEmpty(hoursEntity.time) && hoursEntity.time!!.length >= 2) {
            if ("现在" == hoursEntity.time) {
                tvTime.setText("现在")
                layoutRoot.setBackgroundResource(R.drawable.shape_common_24_hour_item_bg)
            } else {
                val time = hoursEntity.time!!.substring(0, 2)
                tvTime.setText(time + "时")
            }
        } else {
            tvTime.setText("-时")
        }
        // This runs after the time branch, so it decides the final background of every cell,
        // including one given a background above.
        if (index == mMowIndex) {
            layoutRoot.setBackgroundResource(R.drawable.bg_air_quality_check)
        } else {
            layoutRoot.setBackgroundResource(0)
        }

        // A null AQI shows as "0". Decimals are truncated, so 57.8 shows as "57".
        val s = (hoursEntity.aqi ?: 0.0).toInt().toString()
        tvAqi.setText(s)
        tvGrade.setAirQualityGrade(hoursEntity.aqi)
        itemClickView.setOnClickListener(View.OnClickListener {
        })
    }

    private fun show24HourData(hour24data: ArrayList<H24Weather>, mHaveQualityValue: Boolean) {
        if (hour24data.isEmpty()) {
            itemBind.llTwentyFour.setVisibility(View.GONE)
            return
        }
        // Fewer than five hours, including none, hides the whole strip and leaves the existing
        // cells untouched.
        if (hour24data.size < 5) {
            itemBind.llTwentyFour.setVisibility(View.GONE)
            return
        }
        if (mHaveQualityValue) {
            itemBind.llTwentyFour.setBackgroundResource(R.drawable.shape_comm_item_8_bg)
            itemBind.llTwentyFour.setVisibility(View.VISIBLE)
        } else  {
            itemBind.llTwentyFour.setVisibility(View.GONE)
        }
        // Scrolls back to the start so a rebound holder does not keep the previous horizontal
        // offset.
        itemBind.homeHour24Rootview.scrollTo(0, 0)
        // Rebuilds only when the count differs; with the same count, the old cells are overwritten
        // by addEachPart. The container width becomes widthPer times the count, e.g. 24 × 185 =
        // 4440 px.
        if (itemBind.llHomeHour24Layout.childCount
            != hour24data.size
        ) {
            itemBind.llHomeHour24Layout.removeAllViews()
            itemBind.llHourClickView.removeAllViews()
            val rootParams =
                RelativeLayout.LayoutParams(widthPer * hour24data.size, RelativeLayout.LayoutParams.WRAP_CONTENT)
            itemBind.llHomeHour24Layout.setLayoutParams(rootParams)
        }
        val eachPartSize: Int = hour24data.size
        // Records the position of the "现在" entry before drawing, because addEachPart compares
        // every index against it.
        for (hour24Data in hour24data) {
            if ("现在" == hour24Data.time) {
                mMowIndex = hour24data.indexOf(hour24Data)
            }
        }
        for (i in 0 until eachPartSize) {
            addEachPart(hour24data[i], widthPer, i)
        }

    }

    /**
     * The item at this position must be a H24WeatherVO, otherwise the cast throws.
     */
    override fun initData(position: Int) {
        val hours = modules[position] as H24WeatherVO
        show24HourData(hours.h24_weather, true)
    }

}
