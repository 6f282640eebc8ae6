/*
 * Shows typhoon tracks on an AMap map together with the user's position, the distance to the
 * typhoon centre, an arrival time and a ten-second playback of each track. initView wires the
 * buttons, the location callback and the map taps. initData sets up the map and markers, asks
 * TyphoonModel to load data, and observes the result. Each result clears the map and redraws the
 * observed and forecast lines, level dots, smooth-moving markers and the info panel. The loaded
 * typhoons (mTyphoonSingleList), the moving markers (smoothMoveMarkersList) and the playback
 * counters (mCount, isPlay, isRestart) are shared by the observer, the tap handlers, the play
 * button and mHandler.
 */
package com.quavemex.module.weather.earlywarn

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PersistableBundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.overlay.SmoothMoveMarker
import com.bumptech.glide.Glide
import com.comm.res.R
import com.comm.res.databinding.ActivityTyphoonDetailBinding
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.ForecastItem
import com.quavemex.common.data.Points
import com.quavemex.common.data.TyphoonBean
import com.quavemex.common.data.lat
import com.quavemex.common.data.lon
import com.quavemex.module.weather.earlywarn.vm.TyphoonModel
import com.library.framework.ui.BaseActivity
import kotlin.math.roundToInt
import unnamed.ActivityLocationSource
import unnamed.AddressListener
import unnamed.DecimalRounding
import unnamed.DisplayUtils
import unnamed.GeocoderManager
import unnamed.LocationClient
import unnamed.LocationInfo
import unnamed.NetworkUtil
import unnamed.PermissionDialogCallback
import unnamed.PermissionManager
import unnamed.ControlRegistry
import unnamed.TextHighlighter
import unnamed.ThemeHelper
import unnamed.ToastUtil
import unnamed.TyphoonTracker
import unnamed.getLocationPermission

/**
 * Implements LocationSource so the map hands over its location listener through activate; the
 * locationClient callback ignores every fix until that listener has been stored.
 */
class TyphoonDetailActivity : BaseActivity(), LocationSource {
    /**
     * Null until initMap assigns it and again after onDestroy; every aMap!! use below assumes
     * initMap has already run.
     */
    private var aMap: AMap? = null
    private lateinit var bind: ActivityTyphoonDetailBinding
    private var clickMarker: Marker? = null
    /**
     * Set by a map tap; the next press of the play button then reloads the data instead of
     * resuming the paused markers.
     */
    private var isRestart: Boolean = false
    /**
     * Replaced on every drawMarker call, which removes the previous instance first.
     */
    private var locationMarker: Marker? = null
    /**
     * Built once by drawMarker and reused with a new position each time; cleared in onDestroy.
     */
    private var MarkerOption: MarkerOptions? = null
    /**
     * Stays null until the first map tap creates it.
     */
    private var mClickMarkerOption: MarkerOptions? = null
    /**
     * Playback progress from 0 to 100 in steps of 10, shown on the seek bar; 0 tells
     * startTyphoonPath to reload the data rather than resume.
     */
    private var mCount: Int = 0
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Position of the "my location" marker. The marker click handler compares it to a tapped
     * marker as text.
     */
    private var mLocationLat: Double = 0.0
    private var mLocationLon: Double = 0.0
    private var mMineLatng: LatLng? = null
    /**
     * The typhoon point used for distance after a marker tap; null until the first tap, and map
     * taps fall back to the first typhoon's location while it is null.
     */
    private var mTyphoonLatng: LatLng? = null
    private val originalZoom: Float = 4.9f
    /**
     * Kept in step with the camera by the listener in initMapConfig.
     */
    private var mZoom: Float = originalZoom
    /**
     * String coordinates of the point in focus (initial location, map tap or location fix); an
     * empty string means unknown and blocks geocoding.
     */
    private var mCurLongitude: String = ""
    private var mCurLatitude: String = ""
    /**
     * Lazy because a colour lookup needs the activity's resources, which are not ready while
     * fields are first initialised; used only by setupLocationStyle.
     */
    private val STROKE_COLOR: Int by lazy {
        ContextCompat.getColor(this, R.color.color_0391FF_30)
    }
    private val FILL_COLOR: Int by lazy {
        ContextCompat.getColor(this, R.color.color_0391FF_30)
    }
    /**
     * True after a map tap and false after a location fix, so drawMarker shows the tapped pin only
     * when the last action was a tap.
     */
    private var showClickMarker: Boolean = true
    /**
     * Whether the bottom info panel is open; toggled by typhoonExpand.
     */
    private var expand: Boolean = true
    /**
     * Message code for the one-second playback tick handled by mHandler.
     */
    private val UPDATE_UI: Int = 1
    private val mTyphoonViewModel: TyphoonModel by viewModels()
    /**
     * One SmoothMoveMarker per typhoon, filled by initMove and cleared on each data load; pause,
     * resume and reset walk this list.
     */
    private val smoothMoveMarkersList: MutableList<SmoothMoveMarker> = mutableListOf()
    /**
     * The most recent typhoon list from the view model; marker taps, map taps and location fixes
     * read it.
     */
    private val mTyphoonSingleList: ArrayList<TyphoonBean> = arrayListOf()
    /**
     * True while playback is running; mHandler keeps ticking only while it stays true.
     */
    private var isPlay: Boolean = true


    /**
     * position holds latitude then longitude; radius is in km and becomes metres, e.g. 120 gives a
     * 120000 m circle, filled and outlined in a blue with alpha 153 of 255.
     */
    private fun drawMarLocationCircle(position: Array<Double>, radius: Double) {
        if (aMap == null) {
            return
        }
        var lng: LatLng = LatLng(position.get(0), position.get(1))
        aMap!!.addCircle(
            CircleOptions()
                .center(lng)
                .radius(radius * 1000)
                .fillColor(Color.argb(153, 30, 157, 255))
                .strokeColor(Color.argb(153, 30, 157, 255))
                .strokeWidth(1F)
        )
    }

    //台风等级图标
    private fun drawMarkCircleDotMark(list: List<ForecastItem>) {
        // Adds one non-draggable, centred dot per forecast point, picking the icon from the power
        // level and decoding the bitmap afresh for each point.
        var capacity: Int = list?.size ?: 0
        for (i in 0 until capacity) {
            var power: String = list.get(i).power
            var powerLevel = power.toIntOrNull() ?: 0
            var resDots: Int
            // Level 9 maps to red, 10–11 to purple and above 12 to pink. Everything else,
            // including 8 and 12, gets yellow. A non-numeric power counts as 0 and gets yellow,
            // as in drawMarkCircleMark.
            resDots = if (powerLevel < 8) {
                R.drawable.ic_level_yellow
            } else if (powerLevel in 9..9) {
                R.drawable.ic_level_red
            } else if (powerLevel in 10..11) {
                R.drawable.ic_level_purple
            } else if (powerLevel > 12) {
                R.drawable.ic_level_pink
            } else {
                R.drawable.ic_level_yellow
            }
            var lat: LatLng =
                LatLng(
                    list.get(i).lat.toDouble(),
                    list.get(i).lng.toDouble(),
                )
            var markerOptions = MarkerOptions()
            markerOptions.draggable(false)
            // Anchoring at the centre puts the dot's middle, not its bottom edge, on the
            // coordinate.
            markerOptions.anchor(0.5f, 0.5f)
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, resDots
                    ),
                )
            )
            markerOptions.position(lat)
            aMap!!.addMarker(markerOptions)
        }
    }

    //台风等级图标
    private fun drawMarkCircleMark(list: List<Points>) {
        // Same level-to-icon mapping as drawMarkCircleDotMark, but for observed points; e.g. power
        // "10" gives purple and "13" gives pink.
        var capacity: Int = list?.size ?: 0
        for (i in 0 until capacity) {
            // Integer.parseInt throws on a non-numeric power, and the catch turns that into the
            // yellow icon.
            var resDots: Int = try {
                var power: String = list.get(i).power
                var powerLevel = Integer.parseInt(power)
                if (powerLevel < 8) {
                    R.drawable.ic_level_yellow
                } else if (powerLevel in 9..9) {
                    R.drawable.ic_level_red
                } else if (powerLevel in 10..11) {
                    R.drawable.ic_level_purple
                } else if (powerLevel > 12) {
                    R.drawable.ic_level_pink
                } else {
                    R.drawable.ic_level_yellow
                }
            } catch (e: Exception) {
                R.drawable.ic_level_yellow
            }
            var lat: LatLng =
                LatLng(
                    list.get(i).lat.toDouble(),
                    list.get(i).lng.toDouble(),
                )
            var markerOptions = MarkerOptions()
            markerOptions.draggable(false)
            markerOptions.anchor(0.5f, 0.5f)
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, resDots
                    ),
                )
            )
            markerOptions.position(lat)
            aMap!!.addMarker(markerOptions)
        }
    }

    /**
     * Redraws the location marker and, if showClickMarker is set, the tapped-point marker; callers
     * run it after aMap.clear() so those pins come back on top of the redrawn tracks.
     */
    private fun drawMarker() {
        locationMarker?.let {
            locationMarker?.remove()
        }
        clickMarker?.let {
            clickMarker?.remove()
        }
        // Builds the location marker options only on the first call; later calls just move them.
        MarkerOption ?: let {
            MarkerOption = MarkerOptions()
            MarkerOption?.draggable(false) // 不可拖动
            MarkerOption?.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, R.drawable.icon_location_address
                    )
                )
            )
        }
        // The location pin always follows mLocationLat and mLocationLon, which initMap and the
        // location callback set.
        MarkerOption?.position(LatLng(mLocationLat, mLocationLon))
        locationMarker = aMap!!.addMarker(MarkerOption)
        // The floating icon is applied to the tap options on every redraw; before the first map
        // tap these options are still null.
        mClickMarkerOption?.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources, R.drawable.icon_location_float
                )
            )
        )
        if (showClickMarker) {
            clickMarker = aMap!!.addMarker(mClickMarkerOption)
        }
    }

    /**
     * Draws the forecast track as a dotted blue line through the forecast coordinates, in list
     * order.
     */
    private fun drawPhoonMark(list: List<ForecastItem>) {
        var mLatLngs: MutableList<LatLng> = mutableListOf()
        for (i in list.indices) {
            var temp: ForecastItem = list[i]
            var mLatLng: LatLng =
                LatLng(
                    temp.lat.toDouble(),
                    temp.lng.toDouble()
                )
            mLatLngs.add(mLatLng)
            aMap!!.addPolyline(
                PolylineOptions().addAll(mLatLngs).width(6F).color(Color.argb(255, 35, 153, 254))
                    .setDottedLine(true)
            )
        }
    }

    /**
     * Draws the observed track as one solid blue polyline through all points, in list order.
     */
    private fun drawTyphoonLine(list: List<Points>) {
        var mLatLngs: MutableList<LatLng> = mutableListOf()
        for (i in list.indices) {
            var temp: Points = list[i]
            var mLatLng: LatLng =
                LatLng(temp.lat.toDouble(), temp.lng.toDouble())
            mLatLngs?.add(mLatLng)
        }
        aMap!!.addPolyline(
            PolylineOptions().addAll(mLatLngs).width(6F).color(Color.argb(255, 35, 153, 254))
        )
    }

    /**
     * Places the typhoon icon centred on position, with latitude at index 0 and longitude at index
     * 1.
     */
    private fun drawTyphoonLocationMaker(position: Array<Double>) {
        if (aMap == null) {
            return
        }
        var mLatLng: LatLng = LatLng(position.get(0), position.get(1))
        var markerOptions: MarkerOptions = MarkerOptions()
        markerOptions.position(mLatLng)
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.setInfoWindowOffset(0, 0)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources, R.drawable.ic_typhoon_mark
                )
            )
        )
        var marker: Marker = aMap!!.addMarker(markerOptions)
        // 创建旋转动画
        var an: RotateAnimation = RotateAnimation(0f, 360f, 0f, 0f)
        an.setDuration(1000L)
        an.setInterpolator(LinearInterpolator())
        marker.startAnimation()
    }

    /**
     * Draws every observed track and its dots first and all forecasts after, so forecast overlays
     * are added later than the observed ones.
     */
    private fun drawTyphoonPath(arrayList: ArrayList<TyphoonBean>) {
        for (i in arrayList.indices) {
            var temp: TyphoonBean = arrayList[i]
            drawTyphoonLine(temp.points)
            drawMarkCircleMark(temp.points)
        }
        for (i in arrayList.indices) {
            var temp: TyphoonBean = arrayList[i]
            drawPhoonMark(temp.forecast)
            drawMarkCircleDotMark(temp.forecast)
        }
    }

    private fun getLocationAddress(longitude: String?, latitude: String?) {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            var longitudeData: Double = longitude?.toDouble() ?: 0.0
            var latitudeData: Double = latitude?.toDouble() ?: 0.0
            GeocoderManager.getInstance().searchAddress(longitudeData, latitudeData)
        }
    }

    /**
     * Must run before getLocationAddress so the geocoder result has a listener; initData calls it
     * first.
     */
    private fun initGeocoderSearch() {
        GeocoderManager.getInstance().init(this)
        GeocoderManager.getInstance().setAddressListener(object : AddressListener {
            override fun onAddressReceived(address: String?) {
                bind.tvTitle.text = address
            }
        })
    }

    /**
     * For each typhoon, draws its current-position icon, then searches every typhoon's points for
     * one whose lat and lng text contains the location's text. On a match it draws a wind circle
     * from the first non-empty of radius7, radius10 and radius12. For example, location [21.5,
     * 118.2] matches a point with lat "21.5" and lng "118.2"; with radius7 empty and radius10
     * "120" it draws a 120 km circle.
     */
    private fun initLocationMark(arrayList: ArrayList<TyphoonBean>) {
        for (i in arrayList.indices) {
            var location: Array<Double> = arrayList[i].location
            drawTyphoonLocationMaker(location)
            var typhoonLocation: Array<Double> = arrayList[i].location
            for (i in arrayList.indices) {
                var temp: TyphoonBean = arrayList[i]
                var points: MutableList<Points> = temp.points
                for (i in points.indices) {
                    if (points[i].lat.contains(typhoonLocation[0].toString()) && points[i].lng.contains(
                            typhoonLocation[1].toString()
                        )
                    ) {
                        if (!TextUtils.isEmpty(points[i].radius7)) {
                            drawMarLocationCircle(
                                typhoonLocation,
                                points.get(i).radius7.toDouble()
                            )
                            // Ends only the search through the current typhoon's points, so a
                            // match in each typhoon's list can add its own circle.
                            break
                        } else if (!TextUtils.isEmpty(points[i].radius10)) {
                            drawMarLocationCircle(
                                typhoonLocation,
                                points.get(i).radius10.toDouble()
                            )
                            break
                        } else if (!TextUtils.isEmpty(points[i].radius12)) {
                            drawMarLocationCircle(
                                typhoonLocation,
                                points.get(i).radius12.toDouble()
                            )
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs its body only while aMap is null, so repeated calls set the map up once.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = bind.map.map
            aMap?.let {
                aMap!!.setTrafficEnabled(false)
            }
            initMapConfig()
            // lat and lon are the imported top-level values from com.quavemex.common.data, not
            // fields of this class.
            mCurLatitude = lat
            mCurLongitude = lon
            // With no saved coordinates the title falls back to the current city's name.
            if (TextUtils.isEmpty(mCurLatitude) && TextUtils.isEmpty(mCurLongitude)) {
                bind.tvTitle.text = CurrentCity.cityName
            } else {
                mMineLatng =
                    LatLng(
                        mCurLatitude.toDouble(),
                        mCurLongitude.toDouble()
                    )
            }
            // The location marker takes its position from these DecimalRounding results, not from
            // the raw strings.
            mLocationLat = DecimalRounding.instance.parseRounded(mCurLatitude)
            mLocationLon = DecimalRounding.instance.parseRounded(mCurLongitude)
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                // Centres on the saved location first, then applies the default zoom.
                aMap?.animateCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            mCurLatitude.toDouble(),
                            mCurLongitude.toDouble()
                        )
                    )
                )
                aMap?.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
            }
            // The first use creates locationClient lazily; the fix arrives in the listener
            // registered in initView.
            locationClient.startLocation()
        }
    }

    /**
     * Hides the built-in location and zoom controls, since the layout has its own location, plus
     * and minus buttons. Enabling the my-location layer with this activity as source lets the map
     * call activate with its listener.
     */
    private fun initMapConfig() {
        aMap!!.setLocationSource(this)
        aMap!!.getUiSettings().setMyLocationButtonEnabled(false)
        aMap!!.getUiSettings().setZoomControlsEnabled(false)
        aMap!!.setMyLocationEnabled(true)
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
        setupLocationStyle()
        // Only the end of a camera change matters here: the final zoom goes into mZoom.
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            public override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                mZoom = cameraPosition.zoom
            }

            public override fun onCameraChange(cameraPosition: CameraPosition) {

            }
        })
    }

    /**
     * Turns each typhoon's observed points into a LatLng path and starts one animated marker along
     * it.
     */
    private fun initMove(arrayList: ArrayList<TyphoonBean>) {
        for (i in arrayList.indices) {
            var sftList: List<LatLng> = mutableListOf()
            var temp: TyphoonBean = arrayList[i]
            var points: MutableList<Points> = temp.points
            for (i in points.indices) {
                var lat: LatLng =
                    LatLng(points[i].lat.toDouble(), points[i].lng.toDouble())
                (sftList as ArrayList<LatLng>).add(lat)
            }
            var mSingleTyphoonBean: TyphoonBean = arrayList[i]
            mapMarkMove(sftList, mSingleTyphoonBean, arrayList)
        }
    }

    /**
     * Moves the typhoon icon along points over a total of 10 seconds. That matches mHandler's ten
     * one-second ticks of 10 that fill the seek bar to 100. The marker is added to
     * smoothMoveMarkersList so pause, resume and reset can reach it.
     */
    private fun mapMarkMove(
        points: List<LatLng>,
        typhoonSingle: TyphoonBean,
        arrayList: ArrayList<TyphoonBean>
    ) {
        var marker: SmoothMoveMarker = SmoothMoveMarker(aMap)
        marker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_mark))
        marker.setPoints(points)
        marker.setTotalDuration(10)
        marker.startSmoothMove()
        smoothMoveMarkersList.add(marker)
        // The callback reports the remaining distance; the work is posted with runOnUiThread so
        // the map is changed on the UI thread.
        marker.setMoveListener(object : SmoothMoveMarker.MoveListener {
            override fun move(distance: Double) {
                runOnUiThread {
                    // Remaining distance 0 means the icon reached the last point. A fixed icon and
                    // the wind circle are then drawn there, matched as in initLocationMark.
                    if (distance == 0.0) {
                        var location: Array<Double> = typhoonSingle.location
                        drawTyphoonLocationMaker(location)
                        var typhoonLocation: Array<Double> = typhoonSingle.location
                        for (i in arrayList.indices) {
                            var temp: TyphoonBean = arrayList[i]
                            var points: MutableList<Points> = temp.points
                            for (i in points.indices) {
                                if (points[i].lat.contains(typhoonLocation[0].toString()) && points[i].lng.contains(
                                        typhoonLocation[1].toString()
                                    )
                                ) {
                                    if (!TextUtils.isEmpty(points[i].radius7)) {
                                        drawMarLocationCircle(
                                            typhoonLocation,
                                            points.get(i).radius7.toDouble()
                                        )
                                        break
                                    } else if (!TextUtils.isEmpty(points[i].radius10)) {
                                        drawMarLocationCircle(
                                            typhoonLocation,
                                            points.get(i).radius10.toDouble()
                                        )
                                        break
                                    } else if (!TextUtils.isEmpty(points[i].radius12)) {
                                        drawMarLocationCircle(
                                            typhoonLocation,
                                            points.get(i).radius12.toDouble()
                                        )
                                        break
                                    }
                                }
                            }
                        }
                        // Stopping and hiding the moving icon leaves only the fixed one drawn just
                        // above.
                        marker?.stopMove()
                        marker?.marker?.alpha = 0F
                    }
                }
            }
        })
    }

    /**
     * Keeps mCount, so a later startTyphoonPath resumes the markers and the seek bar from where
     * they stopped; the play icon signals the paused state.
     */
    private fun pauseTyphoonPath() {
        isPlay = false
        Glide.with(this).load(R.drawable.icon_min_water_play)
            .into(bind.ivSeekbarStatus)
        for (i in smoothMoveMarkersList.indices) {
            smoothMoveMarkersList?.get(i)?.stopMove()
        }
        mHandler.removeMessages(UPDATE_UI)
    }

    /**
     * Stops and hides every moving icon and sets mCount to 0 and isPlay to true. The next data
     * load therefore restarts the tick from the observer. The pause icon signals the playing
     * state.
     */
    private fun resetTyphoonPath() {
        Glide.with(this).load(R.drawable.icon_min_water_pause)
            .into(bind.ivSeekbarStatus)
        for (i in smoothMoveMarkersList.indices) {
            smoothMoveMarkersList.get(i)?.let {
                smoothMoveMarkersList.get(i)?.stopMove()
                smoothMoveMarkersList.get(i)?.marker?.alpha = 0F
            }
        }
        mHandler.removeMessages(UPDATE_UI)
        isPlay = true
        mCount = 0
    }

    /**
     * An empty time shows the "unknown" arrival text. Otherwise the text is built from the date's
     * third "/" field plus hour and minute. For example, a date part ending in "/05" and a clock
     * part "14:30" give "05日14:30到达".
     */
    private fun setArriveTime(time: String?) {
        if (TextUtils.isEmpty(time)) {
            bind.typhoonPublishTv.text = "到达时间:未知"
            return
        } else {
            bind.typhoonPublishTv.text = ""
        }
        var split: List<String> = time?.split(" ") ?: listOf()
        // A time without a space yields one part, so neither block appends anything and the text
        // stays empty.
        if (split.size > 1 && !TextUtils.isEmpty(split.get(0))) {
            var split: List<String> = split.get(0)?.split("/") ?: listOf()
            if (split.size > 2 && !TextUtils.isEmpty(split.get(2))) {
                bind.typhoonPublishTv.append("${split.get(2)}日")
            }
        }
        // The condition uses the outer space-split list, because the inner split above is scoped
        // to its own block.
        if (split.size > 1 && !TextUtils.isEmpty(split.get(1))) {
            var split: List<String> = split.get(1)?.split(":") ?: listOf()
            if (split.size > 1) {
                bind.typhoonPublishTv.append("${split.get(0)}:${split.get(1)}到达")
            }
        }
    }

    /**
     * calculateLineDistance returns metres, so dividing by 1000 and rounding gives whole km, e.g.
     * 123456 m becomes 123. Without the location permission the info panel is hidden, the
     * no-permission view shows, and the distance text becomes a dash.
     */
    private fun setDistanceMethod(selfLocation: LatLng?, lng: LatLng) {
        var result: Float = AMapUtils.calculateLineDistance(selfLocation, lng) / 1000
        var info: String = ""
        var offset: Int = result.roundToInt()
        Log.d("DistanceDebug", "" + offset)
        val requestPermission =
            ContextCompat.checkSelfPermission(this, getLocationPermission())
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other value
        // counts as denied.
        if (requestPermission != 0) {
            bind.landscapeLine.visibility = View.GONE
            bind.typhoonInfoView.visibility = View.GONE
            bind.tvTitle.text = "未知区域"
            bind.typhoonNoPermissionView.visibility = View.VISIBLE
            info = "我的位置: —"
        } else {
            bind.landscapeLine.visibility = View.VISIBLE
            bind.typhoonInfoView.visibility = View.VISIBLE
            bind.typhoonNoPermissionView.visibility = View.GONE
            info = "我的位置:当前位置距离台风中心${offset}公里"
        }
        val builder = SpannableStringBuilder(info)

        // The first four characters are the "我的位置" label, which TextHighlighter styles before
        // filling mineLocation.
        TextHighlighter.highlight(
            context = this,
            fullText = builder,
            start = 0,
            end = 4,
            targetTextView = bind.mineLocation
        )
    }

    /**
     * Uses an inflated layout as the my-location icon, with the accuracy circle drawn in
     * STROKE_COLOR and FILL_COLOR.
     */
    private fun setupLocationStyle() {
        var myLocationStyle: MyLocationStyle = MyLocationStyle()
        var view: View = layoutInflater.inflate(R.layout.location_circle_layout, null)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view))
        myLocationStyle.strokeColor(STROKE_COLOR)
        myLocationStyle.strokeWidth(5F)
        myLocationStyle.radiusFillColor(FILL_COLOR)
        aMap!!.setMyLocationStyle(myLocationStyle)
    }

    /**
     * With mCount at 0 nothing has been played yet, so the data is reloaded and the observer
     * starts the markers and the tick. Otherwise the tick and every stored marker resume.
     */
    private fun startTyphoonPath() {
        isPlay = true
        Glide.with(this).load(R.drawable.icon_min_water_pause)
            .into(bind.ivSeekbarStatus)
        if (mCount == 0) {
            mTyphoonViewModel.loadTyphoon(CurrentCity.areaCode, if (CurrentCity.isLocationCity) 1 else 0)
        } else {
            mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000)
            for (i in smoothMoveMarkersList.indices) {
                smoothMoveMarkersList.get(i)?.startSmoothMove()
            }
        }
    }

    /**
     * Finds the tapped marker's coordinates, compared as text, among each typhoon's forecast and
     * then its observed points, and fills the panel and arrival time. If both lists match, the
     * observed point is written last and its values stay.
     */
    private fun updataLocationTyphoonInfo(latLng: LatLng) {
        var lat = latLng.latitude.toString()
        var lng = latLng.longitude.toString()
        // With no location known, the distance is shown without one, as the data observer does.
        var mineLocation = if (TextUtils.isEmpty(mCurLatitude) || TextUtils.isEmpty(mCurLongitude)) null
            else LatLng(mCurLatitude.toDouble(), mCurLongitude.toDouble())
        for (i in mTyphoonSingleList.indices) {
            var temp: TyphoonBean = mTyphoonSingleList[i]
            var points: MutableList<Points> = temp.points
            var forecast: MutableList<ForecastItem> = temp.forecast
            for (j in forecast.indices) {
                var forecastTemp: ForecastItem = forecast[j]
                // This is only called from the marker click handler, which sets mTyphoonLatng on
                // every path before calling, so the !! holds.
                setDistanceMethod(mineLocation, mTyphoonLatng!!)
                if (forecastTemp.lat.contains(lat) && forecastTemp.lng.contains(lng)) {
                    writeTyphoonInfo(temp)
                    setArriveTime(forecastTemp.time)
                    writeSingleTyphoonInfo(forecastTemp)
                    break
                }
            }
            for (k in points.indices) {
                var pointsTemp: Points = points[k]
                if (pointsTemp.lat.contains(lat) && pointsTemp.lng.contains(lng)) {
                    writeTyphoonInfo(temp)
                    setDistanceMethod(mineLocation, mTyphoonLatng!!)
                    setArriveTime(pointsTemp.time)
                    writeSingleTyphoonInfo(pointsTemp)
                    break
                }
            }
        }
    }

    /**
     * Fills level, strength and movement direction from an observed point.
     */
    private fun writeSingleTyphoonInfo(points: Points) {
        bind.mostTyphoonLevel.text = "${points?.power}级"
        bind.typhoonStrong.text = points.strong
        bind.windDirection.text = points.movedirection
    }

    /**
     * Reads points[0], so the typhoon needs at least one observed point or this throws.
     */
    private fun writeTyphoonInfo(typhoonBean: TyphoonBean) {
        bind.locationAddressTv.text = typhoonBean.name
        bind.mostTyphoonLevel.text = "${typhoonBean?.power}级"
        bind.typhoonStrong.text = typhoonBean.strong
        bind.windDirection.text = typhoonBean.points[0].movedirection
    }

    /**
     * Order matters: the map must exist before drawMarker, and the geocoder listener before
     * getLocationAddress. The observer is then registered to redraw on each load.
     */
    public override fun initData(savedInstanceState: Bundle?) {
        initMap()
        drawMarker()
        initGeocoderSearch()
        Log.e("TyphoonDebug", "CurrentCity  ${CurrentCity.cityName}  ${CurrentCity.longitude}  ${CurrentCity.latitude}")
        Log.e("TyphoonDebug", "mCurLongitude  ${mCurLongitude}")
        Log.e("TyphoonDebug", "mCurLatitude  ${mCurLatitude}")
        getLocationAddress(mCurLongitude, mCurLatitude)
        //加载台风数据
        mTyphoonViewModel.loadTyphoon(CurrentCity.areaCode, if (CurrentCity.isLocationCity) 1 else 0)
        // Every result clears the map first, so a null result leaves it empty and later results
        // redraw everything from scratch.
        mTyphoonViewModel.typhoonData.observe(this, {
            aMap?.clear()
            if (it.data == null) return@observe
            mTyphoonSingleList.clear()
            smoothMoveMarkersList.clear()

            var typhoonBeanList: MutableList<TyphoonBean> = it.data as ArrayList<TyphoonBean>
            if (typhoonBeanList?.size ?: 0 > 0) {
                var typhoonBean: TyphoonBean = typhoonBeanList.get(0)
                var pointsData: MutableList<Points> = typhoonBean.points
                var dataList: MutableList<String> = mutableListOf<String>()
                // Collects the distinct day numbers of the first typhoon's observed points to
                // label the seek bar.
                if (!pointsData.isNullOrEmpty()) {
                    var pointSize: Int = pointsData.size
                    for (i in 0 until pointSize) {
                        var time = pointsData.get(i).time.split(" ")
                        var day = time.get(0).split("/").get(2)
                        day = if (!TextUtils.isEmpty(day)){
                            // substring(1,2) keeps only the second character, so "05" becomes "5"
                            // and "12" stays "12".
                            if (day.startsWith("0")){
                                day.substring(1,2)
                            }else{
                                day
                            }
                        }else{
                            ""
                        }
                        if (!dataList.contains(day)) {
                            dataList.add(day)
                        }
                    }
                    // Labels at most the first five distinct days; e.g. days 3 to 8 give "3日"
                    // through "7日". Any failure while labelling is swallowed.
                    try {
                        var size: Int =
                            if (!dataList.isNullOrEmpty()) {
                                if (dataList.size > 5) 5 else dataList.size
                            } else {
                                dataList.size
                            }
                            var times = arrayOfNulls<String>(size)
                        for (i in 0 until times.size) {
                            times[i] = "${dataList[i]}日"
                        }
                        bind.minWaterSeekView?.setTimes(times)
                    } catch (e: Exception) {
                    }
                }
            }
            // Kept for the tap handlers and the location callback, which read the typhoons from
            // this list.
            mTyphoonSingleList.addAll(it.data as ArrayList<TyphoonBean>)
            if (!it.data.isNullOrEmpty()) {
                // This local holds the first typhoon's current location and shadows the field of
                // the same name.
                var mMineLatng = LatLng(
                    it.data!![0].location.get(0),
                    it.data!![0].location.get(1)
                )
                if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                    setDistanceMethod(
                        LatLng(
                            mCurLatitude.toDouble(),
                            mCurLongitude.toDouble()
                        ), mMineLatng
                    )
                } else {
                    setDistanceMethod(
                        null,
                        mMineLatng
                    )
                }
                // The panel shows the first typhoon's data and its land_time.
                writeTyphoonInfo(it.data!![0])
                setArriveTime(it.data!![0].land_time)
                drawTyphoonPath(it.data as ArrayList<TyphoonBean>)
                initMove(it.data as ArrayList<TyphoonBean>)
                // drawMarker runs after the tracks so the location pins are added after the
                // typhoon overlays.
                drawMarker()
            }
            // Starts the one-second tick that advances the seek bar only when playback is on.
            if (isPlay) {
                mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun initView() {
        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        with(bind) {
            ivWaterDetailBack.setOnClickListener { finish() }
        }
        // Offline, the method returns before any other listener is set, so only the back button
        // works.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShortToast(getString(R.string.toast_string_tips_no_net))
            bind.tvTitle.text = "未知区域"
            return
        }

        bind.minWaterSeekView.seekBar.setPadding(30, 0, 30, 0)
        // Consuming every touch keeps the user from dragging the seek bar; only mHandler moves it.
        bind.minWaterSeekView.setOnTouchListener { v, event ->
            //返回true消耗事件
            true
        }




        // Starts a location request once the permission is granted; the tracking call runs on
        // every click, whatever the permission result.
        bind.ivLocation.setOnClickListener(View.OnClickListener {
            PermissionManager.requestPermission(this,
                null,
                object : PermissionDialogCallback() {
                    override fun onPermissionSuccess() {
                        locationClient.startLocation()
                    }

                })
            TyphoonTracker.trackStateCode0(CurrentCity.cityName)
        })

        // Collapsing hides the bottom panel and shrinks the handle to 27 dp; expanding restores
        // the panel at 23 dp.
        bind.typhoonExpand.setOnClickListener {
            var layoutParams = bind.typhoonExpand.layoutParams as RelativeLayout.LayoutParams
            if (expand) {
                expand = false
                bind.typhoonBottomView.visibility = View.GONE
                bind.typhoonExpand.setImageResource(R.drawable.icon_brokenline)
                layoutParams.height = DisplayUtils.dpToPx(27f)
                bind.typhoonExpand.layoutParams = layoutParams
                TyphoonTracker.trackStateCode5("收起")
            } else {
                expand = true
                bind.typhoonBottomView.visibility = View.VISIBLE
                bind.typhoonExpand.setImageResource(R.drawable.icon_straightline)
                layoutParams.height = DisplayUtils.dpToPx(23f)
                bind.typhoonExpand.layoutParams = layoutParams
                TyphoonTracker.trackStateCode5("展开")
            }

        }
        bind.typhoonNoPermissionView.setOnClickListener {
            PermissionManager.requestPermission(this, null,
                object : PermissionDialogCallback(){
                    override fun onPermissionSuccess() {
                        locationClient.startLocation()
                    }
                })
        }

        // Registered only if initMap has already assigned aMap by this point. Returning true
        // consumes the click.
        aMap?.setOnMarkerClickListener { marker ->
            if (mTyphoonSingleList.isEmpty()) {
                return@setOnMarkerClickListener true
            }
            var latlngd: LatLng = marker.position
            //到达时间, 底部风向风速显示
            if (mLocationLat.toString().contains(latlngd.latitude.toString()) || mLocationLon.toString()
                    .contains(latlngd.longitude.toString())
            ) {
                mTyphoonLatng = LatLng(
                    mTyphoonSingleList[0].location.get(0),
                    mTyphoonSingleList[0].location.get(1)
                )
            } else {
                // Otherwise the tapped point becomes the distance target. The typhoon whose first
                // observed point matches it gets its day labels rebuilt, as in the initData
                // observer.
                mTyphoonLatng = LatLng(latlngd.latitude, latlngd.longitude)
                var lat = latlngd.latitude.toString()
                var lng = latlngd.longitude.toString()
                for (i in mTyphoonSingleList.indices) {
                    var typhoonBean = mTyphoonSingleList[i]
                    var points: MutableList<Points> = typhoonBean.points
                    if (points.isNullOrEmpty()) {
                        // An empty point list stops the search, so typhoons after it are not
                        // checked.
                        break
                    } else {
                        if (points?.size?.let { it > 0 } == true) {
                            if (points[0].lat.contains(lat) && points[0].lng.contains(
                                    lng
                                )
                            ) {
                                var pointsData: MutableList<Points> = typhoonBean.points
                                var dataList: MutableList<String> = mutableListOf<String>()
                                val pointSize: Int = pointsData.size
                                for (i in 0 until pointSize) {
                                    var time = pointsData.get(i).time.split(" ")
                                    var day = time.get(0).split("/").get(2)
                                    day = if (!TextUtils.isEmpty(day)){
                                        if (day.startsWith("0")){
                                            day.substring(1,2)
                                        }else{
                                            day
                                        }
                                    }else{
                                        ""
                                    }
                                    if (!dataList.contains(day)) {
                                        dataList.add(day)
                                    }
                                }
                                try {
                                    var size: Int =
                                        if (!dataList.isNullOrEmpty()) {
                                            if (dataList.size > 5) 5 else dataList.size
                                        } else {
                                            dataList.size
                                        }
                                    var times = arrayOfNulls<String>(size)
                                    for (i in 0 until times.size) {
                                        times[i] = "${dataList[i]}日"
                                    }
                                    bind?.minWaterSeekView?.setTimes(times)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
            // Runs for both branches, filling the panel from whichever typhoon point matches the
            // tap.
            updataLocationTyphoonInfo(latlngd)
            true
        }

        // A tap makes the tapped point the focus, re-centres there, clears the map and redraws
        // tracks, pins and fixed typhoon icons without animation. It then updates the distance and
        // resets playback to 0 with isRestart set.
        aMap?.setOnMapClickListener { latLng ->
            if (latLng == null) {
                return@setOnMapClickListener
            }
            showClickMarker = true
            mCurLongitude = "${latLng.longitude}"
            mCurLatitude = "${latLng.latitude}"
            if (mClickMarkerOption == null) {
                mClickMarkerOption = MarkerOptions()
                mClickMarkerOption?.draggable(false) // 不可拖动
            }
            mClickMarkerOption?.position(latLng)
            var update: CameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng))
            aMap!!.animateCamera(update)
            // clear() also removes the animated markers' graphics, which is why initLocationMark
            // redraws fixed icons afterwards.
            aMap?.clear()
            drawMarker()
            getLocationAddress(mCurLongitude, mCurLatitude)
            drawTyphoonPath(mTyphoonSingleList)
            initLocationMark(mTyphoonSingleList)
            if (mTyphoonLatng == null) {
                if (mTyphoonSingleList.isNotEmpty()) {
                    setDistanceMethod(latLng,
                        LatLng(
                            mTyphoonSingleList[0].location.get(0),
                            mTyphoonSingleList[0].location.get(1)
                        )
                    )
                }
            } else {
                //台风距离点击位置
                setDistanceMethod(latLng, mTyphoonLatng!!)
            }
            //重置
            mHandler.removeMessages(UPDATE_UI)
            isPlay = false
            isRestart = true
            mCount = 0
            // Resets the bar to 0 to match mCount; the play icon shows that playback is stopped.
            bind.minWaterSeekView.getSeekBar().setProgress(mCount)
            Glide.with(this).load(R.drawable.icon_min_water_play)
                .into(bind.ivSeekbarStatus)

        }


        bind.ivWaterDetailBack.setOnClickListener { finish() }
        // Resets playback so the reload restarts it from 0; the toast appears right away, before
        // the new data arrives.
        bind.ivRefresh.setOnClickListener {
            //刷新
            resetTyphoonPath()
            //加载台风数据
            mTyphoonViewModel.loadTyphoon(CurrentCity.areaCode, if (CurrentCity.isLocationCity) 1 else 0)
            getLocationAddress(mCurLongitude, mCurLatitude)
            ToastUtil.showShortToast("刷新成功")
            TyphoonTracker.trackStateCode1(CurrentCity.cityName)
        }
        // Pauses when playing. When stopped after a map tap it resets and reloads, and resetting
        // sets isPlay so the observer restarts the tick. Otherwise it resumes.
        bind.ivSeekbarStatus.setOnClickListener {
            if (isPlay) {
                pauseTyphoonPath()
                TyphoonTracker.trackStateCode2("暂停")
            } else {
                if (isRestart) {
                    resetTyphoonPath()
                    //加载台风数据
                    mTyphoonViewModel.loadTyphoon(CurrentCity.areaCode, if (CurrentCity.isLocationCity) 1 else 0)
                    isRestart = false
                } else {
                    startTyphoonPath()
                    TyphoonTracker.trackStateCode2("播放")
                }
            }
        }
        //加
        bind.plusIv.setOnClickListener {
            // The zoom buttons move the camera in one step through changeCamera, without
            // animation.
            var update: CameraUpdate = CameraUpdateFactory.zoomIn()
            changeCamera(update)
            TyphoonTracker.trackStateCode3(CurrentCity.cityName)

        }
        //减
        bind.minusIv.setOnClickListener {
            var update: CameraUpdate = CameraUpdateFactory.zoomOut()
            changeCamera(update)
            TyphoonTracker.trackStateCode4(CurrentCity.cityName)
        }

        // Fixes are ignored until activate has stored mListener and the map exists. A successful
        // fix stops updates after one result, moves the focus and pin there, and measures the
        // distance to the first typhoon. It also hides the tapped pin.
        locationClient.setLocationListener { location: LocationInfo? ->
            if (mListener == null || location == null || aMap == null) {
                return@setLocationListener
            }
            if (location.isSuccess()) {
                showClickMarker = false
                locationClient.stopLocation()
                aMap!!.animateCamera(
                    CameraUpdateFactory.changeLatLng(getCameraLocation(LatLng(location.latitude, location.longitude))),
                )
                aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                mCurLongitude = "${location.longitude}"
                mCurLatitude = "${location.latitude}"
                mLocationLat = location.latitude
                mLocationLon = location.longitude
                getLocationAddress(mCurLongitude, mCurLatitude)
                if (mTyphoonSingleList.isNotEmpty()) {
                    setDistanceMethod(
                        LatLng(location.latitude, location.longitude), LatLng(
                            mTyphoonSingleList[0].location.get(0),
                            mTyphoonSingleList[0].location.get(1)
                        )
                    )
                }
                drawMarker()
            } else {
                Log.e("AmapErr", "定位失败," + location.errorInfo)
            }
        }
    }

    /**
     * bind.map is used right after super.onCreate, so the binding must already be inflated by
     * then; the MapView needs its lifecycle forwarded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.map.onCreate(savedInstanceState)
    }

    /**
     * Dropping all pending messages keeps mHandler from ticking the seek bar after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        bind.map.onDestroy()
        locationClient.onDestroy()
        MarkerOption = null
        mListener = null
        mHandler.removeCallbacksAndMessages(null)
        aMap?.let {
            aMap!!.clear()
            aMap = null
        }
    }

    /**
     * Pauses the MapView and ends the tracker's page session.
     */
    override fun onPause() {
        super.onPause()
        bind.map.onPause()
        TyphoonTracker.endPage()
    }

    /**
     * Resumes the MapView and starts the tracker's page session.
     */
    override fun onResume() {
        super.onResume()
        bind.map.onResume()
        TyphoonTracker.startPage()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        bind.map?.onPause()
    }

    /**
     * Stops location updates while the activity is not visible.
     */
    override fun onStop() {
        super.onStop()
        locationClient.stopLocation()
    }

    /**
     * Must run before any use of bind, which every other method reads.
     */
    public override fun setContentView() {
        bind = ActivityTyphoonDetailBinding.inflate(layoutInflater)
        setContentView(bind.getRoot())
    }

    /**
     * Defers the status bar style to ThemeHelper and the registered status bar control.
     */
    public override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    /**
     * Built on the looper of the thread that creates the activity. Each tick adds 10 to mCount, so
     * ten ticks reach 100 and the eleventh (110) resets to 0, stops and shows the play icon.
     */
    private var mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        public override fun handleMessage(msg: Message) {
            if (msg.what == UPDATE_UI) {
                mCount += 10
                if (mCount > 100) {
                    mCount = 0
                    removeMessages(UPDATE_UI)
                    isPlay = false
                    // Glide and the seek bar are touched only while the activity is not destroyed.
                    if (!this@TyphoonDetailActivity.isDestroyed) {
                        Glide.with(this@TyphoonDetailActivity)
                            .load(R.drawable.icon_min_water_play)
                            .into(bind.ivSeekbarStatus)
                        bind.minWaterSeekView.getSeekBar().setProgress(mCount)
                    }
                    return
                }
                bind.minWaterSeekView.getSeekBar().setProgress(mCount)
                // Reschedules itself only while playing, so pausing stops the chain after the
                // current tick.
                if (isPlay) {
                    sendEmptyMessageDelayed(UPDATE_UI, 1000)
                } else {
                    removeMessages(UPDATE_UI)
                }
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Forecast points have no movement direction, so the direction written by writeTyphoonInfo
     * stays.
     */
    private fun writeSingleTyphoonInfo(points: ForecastItem) {
        bind.mostTyphoonLevel.text = "${points?.power}级"
        bind.typhoonStrong.text = points.strong
    }

    /**
     * Applies the update at once, without animation.
     */
    private fun changeCamera(update: CameraUpdate) {
        aMap!!.moveCamera(update)
    }

    /**
     * Returns the given point as it is.
     */
    private fun getCameraLocation(latLng: LatLng): LatLng {
        bind.map.height
        return latLng
    }

    /**
     * The map calls this once the my-location layer is enabled; the stored listener gates the
     * location callback.
     */
    public override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
    }

    /**
     * Leaves mListener set; only onDestroy clears it.
     */
    public override fun deactivate() {
    }

    /**
     * Created on first use; initMap and the location buttons start it, and initView registers its
     * listener.
     */
    private val locationClient: LocationClient by lazy {
        LocationClient.create(ActivityLocationSource(this))
    }
}
