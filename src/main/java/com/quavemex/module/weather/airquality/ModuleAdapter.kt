/*
 * Maps each air-quality row object to a view type and builds the matching holder for the list
 * inside the fragment's refresh layout. getItemType picks the type from the item's class.
 * createViewHolder then inflates the matching binding and gives the holder the shared items list.
 * bindViewHolder adds a map exposure event each time the station row is bound. The fragment
 * supplies the layout inflater and the child fragment manager that some holders need.
 */
package com.quavemex.module.weather.airquality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.databinding.CommHolderAdBinding
import com.comm.res.databinding.WeatherAirQualityAqiDetailBinding
import com.comm.res.databinding.WeatherAirQualityHealthBinding
import com.comm.res.databinding.WeatherAirQualityPositionBinding
import com.comm.res.databinding.WeatherLayoutItemAirQuality15dayBinding
import com.comm.res.databinding.WeatherLayoutItemAirQuality24hoursBinding
import com.quavemex.module.weather.airquality.holder.AirAqiDay15Holder
import com.quavemex.module.weather.airquality.holder.AirAqiHolder
import com.quavemex.module.weather.airquality.holder.AirAqiHour24Holder
import com.quavemex.module.weather.airquality.holder.AirStationHolder
import com.quavemex.module.weather.airquality.holder.HealthHolder
import com.quavemex.module.weather.holder.AdAirHolder
import com.qw.recyclerview.core.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.AdAirVO
import unnamed.AqiContract
import unnamed.AqiStationVO
import unnamed.DayAqiVO
import unnamed.ExposureTracker
import unnamed.AirHealthVO
import unnamed.H24WeatherVO
import unnamed.RealAqiVO
import unnamed.SwipeRefreshRecyclerViewComponent

/**
 * The fragment is kept for its inflater and child fragment manager. The type constants live in its
 * companion object.
 */
class ModuleAdapter(
    private val fragment: AirQualityFragment,
    view: RecyclerView,
    layout: SmartRefreshLayout
) : SwipeRefreshRecyclerViewComponent<AqiContract>(view, layout) {

    /**
     * For example, the view model's six-item list gives types 1, 6, 2, 3, 4, 5 for positions 0 to
     * 5. An item of any other class gets the base type.
     */
    override fun getItemType(position: Int): Int {
        return when (items[position]) {
            is AirHealthVO -> AirQualityFragment.TYPE_AIR_HEALTH_LIVE
            is RealAqiVO -> AirQualityFragment.TYPE_AIR_AQI
            is H24WeatherVO -> AirQualityFragment.TYPE_AIR_HOUR_24
            is DayAqiVO -> AirQualityFragment.TYPE_AIR_DAY_15
            is AqiStationVO -> AirQualityFragment.TYPE_AIR_STATION
            is AdAirVO -> AirQualityFragment.TYPE_AIR_AD
            else -> super.getItemType(position)
        }
    }


    /**
     * Every holder receives the whole items list rather than a single row. TYPE_AIR_HEALTH_LIVE
     * has no case of its own: it and any unmatched type, including the base fallback, reach the
     * else branch and get a HealthHolder.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            AirQualityFragment.TYPE_AIR_AQI -> {
                //综合aqi
                AirAqiHolder(
                    items,
                    WeatherAirQualityAqiDetailBinding.inflate(
                        fragment.layoutInflater,
                        parent,
                        false
                    )
                )
            }

            AirQualityFragment.TYPE_AIR_HOUR_24 -> {
                // 24小时空气质量
                AirAqiHour24Holder(
                    items,
                    WeatherLayoutItemAirQuality24hoursBinding.inflate(
                        fragment.layoutInflater,
                        parent,
                        false
                    )
                )
            }

            AirQualityFragment.TYPE_AIR_DAY_15 -> {
                // 15天空气质量
                AirAqiDay15Holder(
                    items,
                    WeatherLayoutItemAirQuality15dayBinding.inflate(
                        fragment.layoutInflater,
                        parent,
                        false
                    )
                )
            }

            // The station and health holders also receive the fragment's child fragment manager.
            AirQualityFragment.TYPE_AIR_STATION -> {
                //监测站点
                AirStationHolder(
                    items,
                    WeatherAirQualityPositionBinding.inflate(fragment.layoutInflater, parent, false),
                    fragment.childFragmentManager
                )

            }

            // Unlike the other cases, the ad binding is inflated from the parent's context instead
            // of the fragment's inflater.
            AirQualityFragment.TYPE_AIR_AD -> {
                AdAirHolder(
                    items,
                    CommHolderAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                //健康生活指数
                HealthHolder(
                    items,
                    WeatherAirQualityHealthBinding.inflate(
                        fragment.layoutInflater,
                        parent,
                        false
                    ), fragment.childFragmentManager
                )
            }
        }
    }

    override fun bindViewHolder(holder: BaseViewHolder) {
        super.bindViewHolder(holder)
        // This check runs on every bind, so scrolling back to the station row or calling
        // notifyDataSetChanged reports the map exposure again.
        if (holder is AirStationHolder) {
            //曝光监测站点地图
            ExposureTracker.exposeMap()
        }
    }

}
