/*
 * Keeps a mutable list of weather rows and maps each row's class to a view type. It builds the
 * matching holder and casts the row back to that class when binding. setData replaces the whole
 * list and redraws every row. selectDayMs is handed to the detail holder on each bind, so a new
 * value shows once that row is bound again. Ad rows come in three kinds, one per class.
 */
package com.quavemex.module.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.databinding.CommHolderAdBinding
import com.comm.res.databinding.WeatherHour24ListBinding
import com.comm.res.databinding.WeatherLifeIndexLayoutBinding
import com.comm.res.databinding.WeatherLiveAirQualityLayoutBinding
import com.comm.res.databinding.WeatherLiveRealWeatherLayoutBinding
import com.quavemex.common.data.AdCommonDetial2VO
import com.quavemex.common.data.AdCommonDetialVO
import com.quavemex.common.data.AdCommonVO
import com.quavemex.common.data.Hour24WeatherVO
import com.quavemex.common.data.LifeIndexVO
import com.quavemex.common.data.RealAqiVO
import com.quavemex.common.data.WeatherDetailVO
import com.quavemex.common.data.WeatherVO
import com.quavemex.module.weather.holder.AdCommonDetailViewHolder
import com.quavemex.module.weather.holder.AdCommonDetailViewLiveHolder
import com.quavemex.module.weather.holder.AdCommonViewHolder
import com.quavemex.module.weather.holder.HourTempViewHolder
import com.quavemex.module.weather.holder.LifeIndexViewHolder
import com.quavemex.module.weather.holder.WeatherAirQualityViewHolder
import com.quavemex.module.weather.holder.WeatherDetailRealViewHolder

/**
 * List of the real-time page ("live") and of a day page of the 45-day pager ("45"): detail card,
 * air quality, 24 hours, life index and the ad rows between them. form is reported by the life
 * index rows; isShowAqi makes the 24-hour chart show AQI.
 */
class WeatherDetailMultiTypeAdapter(
    private val dataSet: MutableList<WeatherVO>,
    private val fragmentActivity: FragmentActivity,
    private val isShowAqi: Boolean,
    private val form: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used only inside this adapter; getItemViewType and onCreateViewHolder must agree on each
     * number.
     */
    companion object {
        const val TYPE_WEATHER_DETAIL = 0
        const val TYPE_AIR_QUALITY = 1
        const val TYPE_HOUR_TEMP = 2
        const val TYPE_LIFE_INDEX = 3
        const val TYPE_AD = 4
        const val TYPE_AD_DETAIL = 5
        const val TYPE_AD_DETAIL_LIVE = 6
    }

    /**
     * Day shown by the detail card; below zero the card shows today.
     */
    var selectDayMs: Long = -1L

    /**
     * Clears and refills the same list object the adapter was built with, so the caller's list
     * changes too, then redraws all rows.
     */
    fun setData(list: List<WeatherVO>) {
        dataSet.clear()
        dataSet.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    /**
     * Rows are matched by class. Any WeatherVO not named here, AdCommonVO among them, gets
     * TYPE_AD. A row of another class would be built as a plain ad and then fail the AdCommonVO
     * cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataSet[position]) {
            is WeatherDetailVO -> TYPE_WEATHER_DETAIL
            is RealAqiVO -> TYPE_AIR_QUALITY
            is Hour24WeatherVO -> TYPE_HOUR_TEMP
            is LifeIndexVO -> TYPE_LIFE_INDEX
            is AdCommonDetialVO -> TYPE_AD_DETAIL
            is AdCommonDetial2VO -> TYPE_AD_DETAIL_LIVE
            else -> TYPE_AD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_WEATHER_DETAIL -> WeatherDetailRealViewHolder(
                WeatherLiveRealWeatherLayoutBinding.inflate(inflater, parent, false)
            )
            TYPE_AIR_QUALITY -> WeatherAirQualityViewHolder(
                WeatherLiveAirQualityLayoutBinding.inflate(inflater, parent, false)
            )
            // isShowAqi is fixed per adapter, so every 24-hour row of one list shows AQI or none
            // does.
            TYPE_HOUR_TEMP -> HourTempViewHolder(
                WeatherHour24ListBinding.inflate(inflater, parent, false), isShowAqi
            )
            // Life index holders get form and the activity's fragment manager, both fixed when the
            // adapter is built.
            TYPE_LIFE_INDEX -> LifeIndexViewHolder(
                WeatherLifeIndexLayoutBinding.inflate(inflater, parent, false),
                form, fragmentActivity.supportFragmentManager
            )
            TYPE_AD_DETAIL -> AdCommonDetailViewHolder(
                CommHolderAdBinding.inflate(inflater, parent, false)
            )
            // Same ad layout as the other ad rows; only the holder differs.
            TYPE_AD_DETAIL_LIVE -> AdCommonDetailViewLiveHolder(
                CommHolderAdBinding.inflate(inflater, parent, false)
            )
            else -> AdCommonViewHolder(CommHolderAdBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Each branch casts the row at this position back to the class that getItemViewType matched,
     * so the two when blocks must stay in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WeatherDetailRealViewHolder -> {
                // Set before bindData so the card draws the chosen day; for example, -1 draws
                // today.
                holder.setSelectDayMs(selectDayMs)
                holder.bindData(dataSet[position] as WeatherDetailVO)
            }
            is WeatherAirQualityViewHolder -> holder.bindData(dataSet[position] as RealAqiVO)
            is HourTempViewHolder -> holder.bindData(dataSet[position] as Hour24WeatherVO)
            is LifeIndexViewHolder -> holder.bindData(dataSet[position] as LifeIndexVO)
            is AdCommonDetailViewHolder -> holder.bindData(dataSet[position] as AdCommonDetialVO)
            is AdCommonDetailViewLiveHolder -> holder.bindData(dataSet[position] as AdCommonDetial2VO)
            is AdCommonViewHolder -> holder.bindData(dataSet[position] as AdCommonVO)
        }
    }
}
