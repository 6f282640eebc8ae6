/*
 * Builds an AMap map inside the fragment and puts a marker on it for each station in an
 * AqiStationList, drawing each marker from an inflated view with the truncated AQI and a level
 * shape. getCreateView has to run first, because it creates the MapView and takes its AMap, which
 * every later method reaches through the nullable aMap. The list comes from the arguments and can
 * be swapped by refresh, which redraws only while a view exists. The lifecycle overrides pass
 * onResume, onPause, onSaveInstanceState and onDestroy on to the MapView, and onDestroyView also
 * clears aMap.
 */
package com.quavemex.module.weather.airquality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.comm.res.databinding.WeahterAqiMapFragmentBinding
import com.comm.res.databinding.ZxAqiViewMarkerBinding
import com.quavemex.common.data.AqiStation
import com.quavemex.common.data.AqiStationList
import com.library.framework.ui.BaseFragment
import unnamed.StationMapTracker
import unnamed.WeatherResourceMapper

/**
 * Map of the air-quality monitoring stations, one marker with its AQI per station, centred on the
 * nearest (first) station. Shown inline on the air-quality tab and full screen in AqiMapActivity.
 */
class AqiMapFragment : BaseFragment() {
    /**
     * Set in getCreateView. onSaveInstanceState is the only override that checks it is initialized
     * before using it.
     */
    private lateinit var mBinding: WeahterAqiMapFragmentBinding
    /**
     * Null until getCreateView and again after onDestroyView. Every use goes through ?. or an
     * early return, so calls made without a view do nothing.
     */
    private var aMap: AMap? = null
    /**
     * Read from the arguments in initView and replaced by refresh. A null or empty list leaves the
     * map with no markers and the camera where it was.
     */
    private var stationList: AqiStationList? = null

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WeahterAqiMapFragmentBinding.inflate(inflater, container, false)
        // The MapView gets the saved bundle here, the same bundle that onSaveInstanceState below
        // fills, before its map is read.
        mBinding.aqiMapMapView.onCreate(savedInstanceState)
        aMap = mBinding.aqiMapMapView.map
        return mBinding.root
    }

    override fun initView(view: View) {
        // A missing arguments bundle or key gives null here, which shows an empty map.
        stationList = arguments?.getSerializable(KEY_STATION_LIST) as AqiStationList?
        aMap?.uiSettings?.isZoomControlsEnabled = false
        // Inline on the tab the map stays still, so swipes scroll the tab's list.
        aMap?.uiSettings?.setAllGesturesEnabled(isFullScreen())
        // Reports the title of the tapped marker, or an empty string when it has none. Returning
        // false leaves the click to AMap's default marker handling.
        aMap?.setOnMarkerClickListener { marker ->
            StationMapTracker.reportStationClick(marker.title ?: "")
            false
        }
        // Recentres on the first station, without reloading anything.
        mBinding.ivAqiMapLocation.setOnClickListener { moveToNearestStation() }
        // Redraws the markers from the list held now, without fetching new data.
        mBinding.ivAqiMapRefresh.setOnClickListener { showStations() }
        // Markers are drawn before the camera moves, and both read the same stationList.
        showStations()
        moveToNearestStation()
    }

    /**
     * Shows another station list (the tab's data was reloaded).
     */
    fun refresh(list: AqiStationList?) {
        stationList = list
        // Without a view only the list is stored. initView draws it when the view is created.
        if (view != null) {
            showStations()
            moveToNearestStation()
        }
    }

    private fun showStations() {
        val map = aMap ?: return
        // Removes the old markers so that a redraw does not stack a second copy of each station.
        map.clear()
        stationList?.list?.forEach { station ->
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(station.lat, station.lng))
                    .title(station.station)
                    .icon(BitmapDescriptorFactory.fromView(markerView(station)))
            )
        }
    }

    private fun markerView(station: AqiStation): View {
        val marker = ZxAqiViewMarkerBinding.inflate(layoutInflater)
        // The AQI is truncated, not rounded: 57.8 shows as "57".
        marker.tvAqiValue.text = station.aqiDouble().toInt().toString()
        // The shape is chosen from the untruncated value, so 57.8 and 57 may map differently.
        marker.ivAqiBg.setImageResource(WeatherResourceMapper.getAirLevelShape(station.aqiDouble()))
        return marker.root
    }

    private fun moveToNearestStation() {
        // The first entry counts as the nearest station. A null or empty list returns without
        // moving the camera.
        val station = stationList?.list?.firstOrNull() ?: return
        // Centres first and then sets zoom level 11 in a separate update.
        aMap?.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(station.lat, station.lng)))
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(11f))
    }

    /**
     * A missing bundle or key gives false, which keeps gestures off.
     */
    private fun isFullScreen(): Boolean = arguments?.getBoolean(KEY_FULL_SCREEN) ?: false

    override fun onResume() {
        super.onResume()
        mBinding.aqiMapMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.aqiMapMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guards against a call that comes before getCreateView has set the binding.
        if (this::mBinding.isInitialized) {
            mBinding.aqiMapMapView.onSaveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.aqiMapMapView.onDestroy()
        // After this, showStations and moveToNearestStation return at once until a new view sets
        // aMap again.
        aMap = null
    }

    companion object {
        private const val KEY_STATION_LIST = "key_station_list"
        private const val KEY_FULL_SCREEN = "key_full_screen"
        private const val KEY_FROM = "key_from"

        /**
         * isFullScreen: shown by AqiMapActivity, where the map can be moved; from names the page that shows it
         * ("tab" for the air-quality tab).
         */
        fun newInstance(list: AqiStationList?, isFullScreen: Boolean, from: String = ""): AqiMapFragment {
            return AqiMapFragment().apply {
                arguments = Bundle().apply {
                    // A null list is stored as null, and initView then shows no stations.
                    putSerializable(KEY_STATION_LIST, list)
                    putBoolean(KEY_FULL_SCREEN, isFullScreen)
                    putString(KEY_FROM, from)
                }
            }
        }
    }
}
