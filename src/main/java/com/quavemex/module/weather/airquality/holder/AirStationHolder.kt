/*
 * Binds an AqiStationVO into a nearby-station list plus an embedded map fragment. initData stores
 * the VO, copies its station list into the nested BaseListComponent and refreshes it, then calls
 * setUpMap. setUpMap refreshes any known map fragment right away. On the map container's next
 * layout pass, it either reuses the fragment already in the container or places a new one there.
 * The expand button reads the stored VO, so it relies on initData having run first.
 */
package com.quavemex.module.weather.airquality.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

import com.comm.res.R
import com.comm.res.databinding.WeatherAirQualityPositionBinding
import com.comm.res.databinding.WeatherLayoutItemAirQuatlityAqipositionBinding
import com.quavemex.common.data.AqiStation
import com.quavemex.module.weather.airquality.AqiMapActivity
import com.quavemex.module.weather.airquality.AqiMapFragment
import com.qw.recyclerview.core.BaseViewHolder
import com.qw.recyclerview.template.BaseListComponent

import java.util.ArrayList

import unnamed.AirQualityTracker
import unnamed.AqiContract
import unnamed.AqiStationVO

class AirStationHolder(
    private val modules: ArrayList<AqiContract>,
    private val itemBind: WeatherAirQualityPositionBinding,
    private val childFragmentManager: FragmentManager,
) :
    BaseViewHolder(itemBind.root) {
    /**
     * Last map fragment found or created. It is null until the first layout callback has run.
     */
    private var aqiMapFragment: AqiMapFragment? = null
    private var item: AqiStationVO? = null
    /**
     * Nested station list. Its row holder reads modules from this component, not from the holder's
     * AqiContract list.
     */
    private val list = object : BaseListComponent<AqiStation>(itemBind.adpositionRecyclerview) {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val inflate = WeatherLayoutItemAirQuatlityAqipositionBinding.inflate(
                LayoutInflater.from(
                    itemView.context
                ), parent, false
            )
            return Holder(inflate)
        }

        inner class Holder(val bind: WeatherLayoutItemAirQuatlityAqipositionBinding) :
            BaseViewHolder(bind.root) {

            override fun initData(position: Int) {
                val item = modules[position]

                // The first row gets the highlighted background. Other rows clear it explicitly,
                // because recycled rows may still carry it.
                if (position == 0) {
                    itemView.setBackgroundResource(R.drawable.shape_common_horizatal_item_bg)
                } else {
                    itemView.setBackgroundResource(0)
                }
                bind.tvAddress.text = item.station
                bind.tvAddress.setSelected(true)
                bind.tvDistance.text = item.distance
                bind.tvGrade.setAirQualityGrade((item.aqi?:"0.0").toDouble())
                // The shown value is truncated, so 57.8 displays as "57".
                bind.tvNumber.text = item.aqiDouble().toInt().toString()
            }
        }
    }


    private fun setUpMap(b: AqiStationVO) {
        if (aqiMapFragment != null) {
            aqiMapFragment!!.refresh(b.stationInfo)
        }
        // Fragment lookup waits for the container's next layout change, when the frame has been
        // laid out. The listener removes itself, so each setUpMap call triggers it once.
        itemBind.flMapViewLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                itemBind.flMapViewLayout.removeOnLayoutChangeListener(this)
                try {
                    val fragment = childFragmentManager.findFragmentById(R.id.fl_map_view_layout)
                    // A fragment already in the container, for example one restored by the
                    // fragment manager, is reused instead of replaced.
                    if (fragment != null && fragment is AqiMapFragment) {
                        aqiMapFragment = fragment
                        aqiMapFragment!!.refresh(b.stationInfo)
                        return
                    }
                    // commitAllowingStateLoss avoids the exception a plain commit throws once
                    // state is saved. Any failure here is only printed.
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.fl_map_view_layout,
                            AqiMapFragment.newInstance(b.stationInfo, false,"tab")
                                .also { aqiMapFragment = it })
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    init {
        itemBind.ivAqiMapFangda.setOnClickListener {
            itemView.context.run {
                startActivity(Intent(itemView.context, AqiMapActivity::class.java).apply {
                    // item is set in initData, so a click before the first bind throws on the !!.
                    putExtra("key_station_list", item!!.stationInfo)
                })
            }
            AirQualityTracker.trackFullscreenMap()
        }
    }

    override fun initData(position: Int) {
        val station = modules[position] as AqiStationVO
        item = station

        list.modules.clear()
        // The station list must be non-null, or !! throws. The whole adapter is refreshed, since
        // every row may change.
        list.modules.addAll(station.stationInfo.list!!)
        list.adapter.notifyDataSetChanged()
        setUpMap(station)

    }

}
