/*
 * Plays a time series of weather images for precipitation, temperature, wind or humidity as ground
 * overlays on a map. It also draws markers for a tapped point, the device location and a
 * precipitation description. TyphoonModel observers fill four MinutelyShowerImages holders, and
 * the radio group points entity at one of them. A main-thread Runnable ticks every intervalTime
 * and hands the frame index to a HandlerThread, where optionData loads the bitmap and builds
 * overlay options before posting back to swap the overlay. mHandleMarker spans that round trip, so
 * ticks and seek-bar moves are skipped while a frame is in flight.
 */
package com.quavemex.module.weather.graphic

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.WindowCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.comm.res.R
import com.comm.res.databinding.ActivityWeatherGraphicBinding
import com.comm.res.widget.MinWaterGraphicSeekView
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.MinutelyShowerImages
import com.quavemex.common.data.WeatherCityParamModel
import com.quavemex.module.weather.earlywarn.vm.TyphoonModel
import com.library.framework.ui.BaseActivity

import kotlin.math.ceil

import unnamed.ActivityLocationSource
import unnamed.AddressListener
import unnamed.BitmapLoader
import unnamed.ControlRegistry
import unnamed.CurrentCityHolder
import unnamed.DateUtils
import unnamed.DecimalRounding
import unnamed.FontSizeManager
import unnamed.GeocoderManager
import unnamed.LocationClient
import unnamed.NotificationStatistic
import unnamed.PermissionDialogCallback
import unnamed.PermissionManager
import unnamed.ThemeAttrs
import unnamed.ThemeHelper
import unnamed.ToastUtil
import unnamed.NetworkUtil
import unnamed.WeatherGraphicStatistic

class GraphicActivity : BaseActivity(),
    View.OnClickListener,
    LocationSource {

    /**
     * Set true when optionData starts a frame. It is cleared on the main thread after the overlay
     * swap, or at once when the page is not resumed. While it is true, timer ticks and seek-bar
     * moves send no new frame.
     */
    private var mHandleMarker: Boolean = false
    /**
     * The overlay from the previous frame. It is removed only after the next one has been added,
     * so the map keeps an image between frames.
     */
    private var lastGroundOverlay: GroundOverlay? = null
    /**
     * Zoom level restored on map setup, after the first centering and after each successful
     * location result.
     */
    private val originalZoom = 4.9f


    private var waterRadio: RadioButton? = null
    private var tempRadio: RadioButton? = null
    private var windRadio: RadioButton? = null
    private var humidityRadio: RadioButton? = null

    //是否是第一次下拉刷新
    private var firstRefreshFlag: Boolean = true

    private var mapView: MapView? = null
    private var backView: ImageView? = null
    private var ivSeekbarStatus: ImageView? = null

    private var aMap: AMap? = null

    /**
     *  历史渲染图片
     */
    private var entity: MinutelyShowerImages? = null

    private var mBundle: Bundle? = null


    private var location: ImageView? = null

    private var mListener: LocationSource.OnLocationChangedListener? = null

    private var markerOption: MarkerOptions? = null

    private var mClickMarkerOption: MarkerOptions? = null

    private var mGroundOverlayOptions: GroundOverlayOptions? = null

    /**
     * Both colours are the same with alpha 180 of 255, so the accuracy circle's border and fill
     * are partly transparent.
     */
    private val STROKE_COLOR: Int = Color.argb(180, 3, 145, 255)

    private val FILL_COLOR: Int = Color.argb(180, 3, 145, 255)

    /**
     *  降水实体
     */
    private var waterEntity: MinutelyShowerImages = MinutelyShowerImages()

    /**
     *  气温实体
     */
    private val tempEntity: MinutelyShowerImages = MinutelyShowerImages()


    /**
     *  风实体
     */
    private val windEntity: MinutelyShowerImages = MinutelyShowerImages()

    /**
     * 湿度实体
     */
    private val humidityEntity: MinutelyShowerImages = MinutelyShowerImages()


    private var radioGroup: RadioGroup? = null

    /**
     * Set by showWaterDescription and cleared by closeWaterDescriptionDialog.
     * showWaterDescriptionDialog adds the description marker only while this is true.
     */
    private var canShowWaterMarker: Boolean = false

    private var mRlTitle: RelativeLayout? = null

    private var tvDetailAddress: TextView? = null

    private var minWaterSeekView: MinWaterGraphicSeekView? = null

    private var mWaterMarkerOption: MarkerOptions? = null

    /**
     * City whose coordinates or area code drive the first precipitation request and the initial
     * map centre. initData takes it from the widget's city holder or from CurrentCity.
     */
    private var currentSelectCityInfo: WeatherCityParamModel? = null

    /**
     * Length of one playback pass in milliseconds. Divided by mIndexSize it gives intervalTime:
     * 6000 / 25 = 240 ms per frame.
     */
    private val totalTime: Long = 6000

    /**
     * Handler on mHandlerThread that receives MSG_UPDATE messages and runs optionData off the main
     * thread. It is null after onDestroy, which makes sendUpdate send nothing.
     */
    private var mChildHandler: Handler? = null

    private var mHandlerThread: HandlerThread? = null

    /**
     * Main-thread handler for the delayed description markers posted by the waterData observer.
     * finish clears and nulls it, so pending posts are dropped.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Reverse-geocoded address from GeocoderManager, or the city name at start. It is the title on
     * non-precipitation tabs and the address shown with a precipitation description.
     */
    private var detailAddress: String? = null

    /**
     * Frame index the timer sends next. sendUpdate resets it to 0 once it passes the last image.
     */
    private var mCurIndex: Int = 0
    private var intervalTime: Long = 0
    private var mClickMarker: Marker? = null
    private var mWaterMarker: Marker? = null
    private var mLocationMarker: Marker? = null
    /**
     * True between onResume and onPause; optionData draws nothing while it is false.
     */
    private var isResume: Boolean = false
    /**
     * Whether the timer is meant to run. The play/pause button, the seek-bar touch handlers and
     * resumeWaterAnim change it.
     */
    private var isPlay: Boolean = true
    /**
     * Message code the child handler checks before calling optionData.
     */
    private val MSG_UPDATE: Int = 0x1c8

    // 第一次加载标志位
    private var first: Boolean = true

    private val mTViewModel: TyphoonModel by viewModels()

    //总共预报多少个时次
    private val mIndexSize: Int = 25

    /**
     * Play state chosen with the play/pause button. After a seek-bar drag, playback resumes only
     * when this is true.
     */
    private var preStatus: Boolean = isPlay
    /**
     * Set on every pause. When the play button is pressed and this is still false, playback
     * restarts from frame 0 instead of the current index.
     */
    private var isPause: Boolean = false
    /**
     * Address and description last passed to showWaterDescription. They are kept so that frame 0
     * can redraw the description marker after the map is cleared.
     */
    private var mAddress: String? = null
    private var mDescription: String? = null
    /**
     * Coordinates of the point being shown, kept as strings. An empty string means unknown and
     * makes getLocationAddress and the waterData fallback skip their work.
     */
    private var mCurLongitude: String = ""
    private var mCurLatitude: String = ""

    /**
     * 纬度1
     */
    private val lat1 = 17.0

    /**
     * 纬度2
     */
    private val lat2 = 53.95

    /**
     * 经度1
     */
    private val lng1 = 73.0

    /**
     * 经度2
     */
    private val lng2 = 135.95

    /**
     * Holds checked_water, checked_temp, checked_wind or checked_humidity when set by the tabs.
     * Precipitation-only steps such as requestMinuteWater, setTitle and the description marker
     * test it.
     */
    private var checked: String = "checked_water"
    /**
     * Last device location. It starts from the parsed city coordinates in initMap and is replaced
     * by each successful location result; drawLocationMarker puts its marker here.
     */
    private var mLocationLat: Double = 0.0
    private var mLocationLon: Double = 0.0
    /**
     * When false, drawLocationMarker removes the tapped-point marker and frame 0 does not redraw
     * it. A successful location result sets it false; a map tap or a waterData result with isCode
     * sets it true.
     */
    private var showClickMarker: Boolean = true


    /**
     * Main-thread handler that runs countDownTimer and the overlay swaps from drawAllOverlay.
     * finish nulls it, after which post, postDelay and removeTask do nothing and the timer stops
     * rescheduling.
     */
    private var sHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Created on first use, which is in initListener when the location callback is set.
     */
    private val locationClient by lazy {
        LocationClient.create(ActivityLocationSource(this))
    }

    /**
     * 倒计时任务
     */
    private var countDownTimer: Runnable = object : Runnable {
        // Reschedules itself before doing the work, so the loop keeps ticking even while a frame
        // is in flight. A busy tick sends nothing and does not advance mCurIndex. With 25 images,
        // the tick at mCurIndex 25 is reset by sendUpdate to frame 0, and mCurIndex becomes 1
        // afterwards.
        override fun run() {
            postDelay(this, intervalTime)
            if (!isEmpty() && !mHandleMarker) {
                sendUpdate(mCurIndex)
                mCurIndex++
            }
        }
    }

    /**
     * post, postDelay and removeTask all do nothing once sHandler is null or when the runnable is
     * null.
     */
    private fun post(runnable: Runnable?) {
        if (sHandler != null && null != runnable) {
            sHandler?.post(runnable)
        }
    }

    private fun postDelay(runnable: Runnable?, delayTime: Long) {
        if (sHandler != null && null != runnable) {
            sHandler?.postDelayed(runnable, delayTime)
        }
    }

    private fun removeTask(runnable: Runnable?) {
        if (sHandler != null && null != runnable) {
            sHandler?.removeCallbacks(runnable)
        }
    }

    /**
     * Clamps the index into the image list and sends it to the child handler. A negative index, a
     * null entity, null images or an index past the end all give 0, and in those cases mCurIndex
     * is also reset to 0. For example, index 25 on a 25-image list sends frame 0.
     */
    private fun sendUpdate(index: Int) {
        val curIndex: Int
        if (index < 0 || entity == null) {
            curIndex = 0
            mCurIndex = curIndex
        } else if (null != entity!!.images) {
            if (index < entity!!.images!!.size) {
                curIndex = index
            } else {
                curIndex = 0
                mCurIndex = curIndex
            }
        } else {
            curIndex = 0
            mCurIndex = curIndex
        }
        if (mChildHandler != null) {
            val msg: Message = Message()
            msg.what = MSG_UPDATE
            msg.obj = curIndex
            mChildHandler?.sendMessage(msg)
        }
    }

    /**
     * Only removes pending posts of countDownTimer. isPlay is left as it is, so onResume can
     * restart playback.
     */
    private fun stopTimer() {
        removeTask(countDownTimer)
    }

    /**
     * True when no holder is selected, or when the selected holder's image list is null or empty.
     */
    private fun isEmpty(): Boolean {
        if (null == entity) {
            return true
        }
        return if (null != entity!!.images && entity!!.images!!.size > 0) {
            false
        } else {
            true
        }
    }


    /**
     * Restarts the timer only when the selected holder has an image list and isPlay is true. Used
     * on resume and by the play button.
     */
    private fun showImage() {
        entity?.let {
            it.images?.let {
                if (isPlay && countDownTimer != null) {
                    startTimer()
                }
            }
        }
    }


    private val mSeekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // Reacts only while paused and with no frame in flight. It reads the frame index from the
        // seek view, not from progress, and sends it only if it differs from mCurIndex.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (isEmpty()) {
                return
            }
            if (!isPlay) {
                if (!mHandleMarker) {
                    val tempIndex = minWaterSeekView!!.progressIndex
                    if (tempIndex != mCurIndex) {
                        mCurIndex = tempIndex
                        sendUpdate(mCurIndex)
                    }
                }
            }
        }

        // Touching the bar pauses playback by setting isPlay false, which is what lets
        // onProgressChanged drive frames during the drag.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            pauseWaterAnim()
        }

        // Resumes only if the play/pause button had left playback on.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (preStatus) {
                resumeWaterAnim()
            }
        }
    }

    /**
     * Reports a notification open only when the intent's key_form extra equals
     * resident_notification; called from initView and onNewIntent.
     */
    private fun mdForNotification() {
        if (TextUtils.equals(intent.getStringExtra("key_form"), "resident_notification")) {
            NotificationStatistic.onNotificationOpen("分钟级降水")
        }
    }

    private var waterRunnable: Runnable = Runnable {
        if (preStatus) {
            resumeWaterAnim()
        }
    }

    /**
     * Order matters here. The views are bound first, and initMap must set aMap before
     * setClickListener attaches map listeners. initChecked must set checked before
     * requestMinuteWater tests it, and minSeekBar must be read before initListener dereferences
     * it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mapView = bind.weatherGraphicMap
        location = bind.weatherGraphicLocation
        backView = bind.weatherGraphicBack
        ivSeekbarStatus = bind.weatherGraphicIvSeekbarStatus
        minWaterSeekView = bind.weatherGraphicMinWaterSeekView
        tvDetailAddress = bind.weatherGraphicTitle
        radioGroup = bind.weatherGraphicRadioGroup
        waterRadio = bind.weatherGraphicRadioWater
        tempRadio = bind.weatherGraphicRadioWendu
        windRadio = bind.weatherGraphicRadioFengsu
        humidityRadio = bind.weatherGraphicRadioShidu
        mRlTitle = bind.rlTitle
        // The MapView must receive onCreate with the saved state before its map is used.
        mapView!!.onCreate(savedInstanceState)
        GeocoderManager.getInstance().init(this)
        mBundle = intent.extras

        if (mBundle != null) {
            // A launch flagged isAppWidget takes the city from CurrentCityHolder's live data. If
            // that value is null, currentSelectCityInfo stays null and the map is not centred.
            if (mBundle!!.getBoolean("isAppWidget", false)) {
                val entity = CurrentCityHolder.getCityLiveData().value
                entity?.let {
                    currentSelectCityInfo = WeatherCityParamModel(
                        it.areaCode,
                        it.cityName,
                        it.longitude,
                        it.latitude,
                        it.isLocationCity,
                    )
                }
            } else {
                initCurrentCity()
            }
        } else {
            initCurrentCity()
        }

        if (null != tvDetailAddress) {
            tvDetailAddress?.setTextColor(ThemeAttrs.getThemeColor(this, R.attr.colorStrongText))
            tvDetailAddress?.gravity = Gravity.CENTER
        }

        // Seeds the shown coordinates and the title from the selected city before initMap reads
        // them.
        if (currentSelectCityInfo != null) {
            mCurLongitude = currentSelectCityInfo!!.longitude.toString()
            mCurLatitude = currentSelectCityInfo!!.latitude.toString()
            detailAddress = currentSelectCityInfo!!.cityName
            setTitle(false)
        }

        initMap()
        setClickListener()
        requestRefreshData(true)
        initChecked()
        minSeekBar = minWaterSeekView?.seekBar

        initListener()
        // 6000 / 25 = 240 ms per frame. setInterval uses 25 steps until real image counts arrive.
        intervalTime = (totalTime / mIndexSize)
        minWaterSeekView?.setInterval(mIndexSize)
        // Frames are prepared on this thread because optionData loads bitmaps through
        // BitmapLoader; map changes are posted back to sHandler.
        mHandlerThread = HandlerThread("water_detail_activity")
        mHandlerThread!!.start()
        mChildHandler = object : Handler(mHandlerThread!!.getLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_UPDATE) {
                    val index = msg.obj as Int
                    optionData(index)
                }
            }
        }

        // Precipitation model result. A non-empty description with a location recentres the map,
        // reading location[0] as latitude and location[1] as longitude. With isCode set, the
        // tapped-point marker is redrawn there and, 500 ms later, the description is shown under
        // the selected city's name. Otherwise it is shown under detailAddress. Both delayed posts
        // are skipped once finish has nulled handler.
        mTViewModel.waterData.observe(this) { entity ->
            val data = entity.data
            if (data != null && !TextUtils.isEmpty(data.description) && null != data.location) {
                val location = data.location
                mCurLatitude = location!![0].toString()
                mCurLongitude = location[1].toString()
                aMap?.let { ampa ->
                    ampa.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(LatLng(location[0], location[1]))))
                }
                if (data.isCode) {
                    showClickMarker = true
                    //绘制点击位置Marker
                    setClickMarkerOption(LatLng(location[0], location[1]))
                    drawClickMarker()
                    handler?.postDelayed(Runnable {
                        // If no city is selected, the description is not shown.
                        val name = currentSelectCityInfo?.cityName ?: return@Runnable
                        showWaterDescription(name, entity.data!!.description ?: "")
                    }, 500)
                } else {
                    handler?.postDelayed(Runnable {
                        showWaterDescription(detailAddress ?: "", entity.data?.description ?: "")
                    }, 500)
                }
                return@observe
            }
            // The fallback text is shown only when coordinates are known; a point the geocoder
            // could not name has no address.
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                showWaterDescription(detailAddress ?: "", "当前城市暂无分钟级降水数据，请重新定位")
            }
        }


        // Precipitation images. The first delivery only records the data; each later one also
        // resets the seek view and shows a refresh toast. On the precipitation tab, the first
        // delivery points entity at the new waterEntity and starts playback. Later deliveries
        // replace waterEntity but leave entity on the object it already holds.
        mTViewModel.entityData.observe(this) { entity ->
            val resources = this.resources
            if (null == entity.data) {
                return@observe
            }
            waterEntity = entity.data!!
            if (!firstRefreshFlag) {
                minWaterSeekView?.let {
                    it.initImageSelector()
                    resources?.let { localRes ->
                        val content: String = getString(R.string.refresh_succeed)
                        ToastUtil.showShortToast(content)
                    }
                }
            }
            firstRefreshFlag = false
            if (first && TextUtils.equals(this.checked, "checked_water")) {
                this.entity = this.waterEntity
                //动画自动轮播
                resumeWaterAnim()
                first = false
            }
            if (TextUtils.equals("checked_water", checked)) {
                //滑动条数据
                setWaterSeekView()
            }
        }

        // Builds humidity, temperature and wind lists from one response. Each item yields three
        // ImagesBean with the same fixed bounds and parsed time, using rhu, tem and wns as the
        // URLs. The list named waterList holds the rhu URLs and goes to humidityEntity.
        mTViewModel.mapImageEntityData.observe(this) {
            if (it.data != null) {
                val waterList = arrayListOf<MinutelyShowerImages.ImagesBean>()
                val tempList = arrayListOf<MinutelyShowerImages.ImagesBean>()
                val windList = arrayListOf<MinutelyShowerImages.ImagesBean>()
                it.data!!.forEach { item ->
                    val waterImage = MinutelyShowerImages.ImagesBean()
                    waterImage.url = item.rhu
                    waterImage.lat1 = lat1
                    waterImage.lat2 = lat2
                    waterImage.lng1 = lng1
                    waterImage.lng2 = lng2
                    waterImage.date = DateUtils.parse(item.time, "yyyy-MM-dd'T'HH:mm:ss")
                    waterList.add(waterImage)
                    val tempImage = MinutelyShowerImages.ImagesBean()
                    tempImage.url = item.tem
                    tempImage.lat1 = lat1
                    tempImage.lat2 = lat2
                    tempImage.lng1 = lng1
                    tempImage.lng2 = lng2
                    tempImage.date = DateUtils.parse(item.time, "yyyy-MM-dd'T'HH:mm:ss")
                    tempList.add(tempImage)
                    val windImage = MinutelyShowerImages.ImagesBean()
                    windImage.url = item.wns
                    windImage.lat1 = lat1
                    windImage.lat2 = lat2
                    windImage.lng1 = lng1
                    windImage.lng2 = lng2
                    windImage.date = DateUtils.parse(item.time, "yyyy-MM-dd'T'HH:mm:ss")
                    windList.add(windImage)
                }
                humidityEntity.images = waterList
                tempEntity.images = tempList
                windEntity.images = windList

                // Starts autoplay here only when the page opened on a non-precipitation tab and no
                // autoplay has happened yet.
                if (first && !TextUtils.equals(this.checked, "checked_water")) {
                    resumeWaterAnim()
                    first = false
                }
                //滑动条数据
                if (!TextUtils.equals(this.checked, "checked_water")) {
                    setGraphicSeekView()
                }
            }
        }
        //请求分钟级降水模型数据
        requestMinuteWater()
    }


    /**
     * Requests precipitation data only on the precipitation tab. The first call uses the selected
     * city: a location city sends its coordinates, a null city sends nothing, and any other city
     * sends its area code. Later calls send the current point's coordinates. The first-call flag
     * is cleared even when nothing was sent.
     */
    private fun requestMinuteWater() {
        if (!TextUtils.equals(checked, "checked_water")) {
            return
        }
        if (firstRequestWater) {
            if (currentSelectCityInfo == null || currentSelectCityInfo!!.isLocationCity) {
                currentSelectCityInfo?.run {
                    longitude?.let { l ->
                        latitude?.let { y ->
                            mTViewModel.loadWaterForM("", 0, l, y)
                        }
                    }
                }
            } else {
                currentSelectCityInfo?.areaCode?.let {
                    mTViewModel.loadWaterForM(it, 0, "", "")
                }
            }
        } else {
            mTViewModel.loadWaterForM("", 0, mCurLongitude, mCurLatitude)
        }
        firstRequestWater = false
    }

    private var firstRequestWater: Boolean = true


    /**
     * Without extras, the default checked_water stays and entity stays null until the first
     * precipitation data arrives. A checked extra that is absent or not one of the four values
     * sets checked to that value and selects no tab or holder.
     */
    private fun initChecked() {
        val intent = intent
        if (intent == null || intent.extras == null) {
            return
        }
        //默认选中键
        val bundle = intent.extras
        checked = bundle!!.getString("checked") ?: ""
        if (TextUtils.equals(checked, "checked_water")) {
            waterRadio!!.isChecked = true
            entity = waterEntity
        } else if (TextUtils.equals(checked, "checked_temp")) {
            tempRadio!!.isChecked = true
            entity = tempEntity
        } else if (TextUtils.equals(checked, "checked_wind")) {
            windRadio!!.isChecked = true
            entity = windEntity
        } else if (TextUtils.equals(checked, "checked_humidity")) {
            humidityRadio!!.isChecked = true
            entity = humidityEntity
        }
    }

    /**
     * Does nothing without images. Otherwise it continues from the seek view's current index and
     * restarts the timer. Exceptions, such as a null seek view, are printed and ignored.
     */
    private fun resumeWaterAnim() {
        if (isEmpty()) {
            return
        }
        try {
            mCurIndex = minWaterSeekView!!.progressIndex
            isPlay = true
            ivSeekbarStatus?.let {
                it.setImageResource(R.drawable.icon_min_water_pause)
            }
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Stops the timer but keeps mCurIndex, so a later resume can continue from the seek view's
     * position. preStatus is left unchanged.
     */
    private fun pauseWaterAnim() {
        isPlay = false
        isPause = true
        ivSeekbarStatus?.let {
            Glide.with(this).load(R.drawable.icon_min_water_play).into(it)
        }
        if (countDownTimer != null) {
            stopTimer()
        }
    }


    /**
     * Removing first keeps only one copy of the runnable queued, so repeated starts do not speed
     * up playback.
     */
    private fun startTimer() {
        removeTask(countDownTimer)
        post(countDownTimer)
    }


    /**
     * Does nothing without a network or once the activity is finishing. Otherwise it loads the map
     * images for CurrentCity's area code rather than for the tapped point, then reverse-geocodes
     * the current point.
     */
    private fun requestRefreshData(showDialog: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            val toastTips = getString(R.string.toast_string_tips_no_net)
            ToastUtil.showShortToast(toastTips)
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        mTViewModel.loadGraphicShowerImages(CurrentCity.areaCode)
        getLocationAddress(mCurLongitude, mCurLatitude)
    }


    /**
     * Runs on the handler thread. When the page is not resumed, it clears mHandleMarker and drops
     * the frame. Otherwise drawAllOverlay prepares the frame and posts the swap, which clears the
     * flag later. While playing, the seek view is moved to the frame.
     */
    private fun optionData(index: Int) {
        mHandleMarker = true
        if (!isResume) {
            mHandleMarker = false
            return
        }
        try {
            drawAllOverlay(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isPlay) {
            minWaterSeekView?.let {
                it.setProgress(index)
                if (index >= mIndexSize) {
                    isPlay = true
                    isPause = false
                }
            }
        }
    }


    /**
     * Removes the previous location marker before adding a new one, so only one exists. The
     * options object is built once and only its position changes.
     */
    private fun drawLocationMarker() {
        if (!showClickMarker) {
            mClickMarker?.remove()
        }
        mLocationMarker?.remove()
        if (markerOption == null) {
            markerOption = MarkerOptions()
            markerOption!!.draggable(true)
            markerOption!!.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_location_address)))
        }
        markerOption!!.position(LatLng(mLocationLat, mLocationLon))
        mLocationMarker = aMap!!.addMarker(markerOption)
    }


    /**
     * Also blocks showWaterDescriptionDialog until the next showWaterDescription call.
     */
    private fun closeWaterDescriptionDialog() {
        mWaterMarker?.remove()
        canShowWaterMarker = false
    }


    /**
     * Adds a description marker only on the precipitation tab and only after showWaterDescription
     * has set canShowWaterMarker.
     */
    private fun showWaterDescriptionDialog() {
        if (aMap != null && mWaterMarkerOption != null && TextUtils.equals(checked, "checked_water") && canShowWaterMarker) {
            mWaterMarker = aMap!!.addMarker(mWaterMarkerOption)
        }
    }


    /**
     * The first half runs on the handler thread. If the index is valid and the bitmap loads, it
     * builds overlay options spanning the image's two corners. If the bitmap is null or the index
     * is out of range, the options from the previous frame stay and are added again.
     */
    private fun drawAllOverlay(index: Int) {
        entity?.let { entity ->
            entity.images?.let {
                if (entity.images!!.size > 0) {
                    if (entity.images!!.size > index) {
                        val imagesBean = entity.images!![index]
                        imagesBean?.let {
                            Log.e("GraphicActivity", "imagesBean.url" + it.url)
                            val bitmap = BitmapLoader.load(this, imagesBean.url)
                            if (bitmap != null) {
                                val groundOverlayBounds = LatLngBounds.Builder()
                                    .include(LatLng(imagesBean.lat1, imagesBean.lng1))
                                    .include(LatLng(imagesBean.lat2, imagesBean.lng2)).build()

                                mGroundOverlayOptions = GroundOverlayOptions().anchor(0.5f, 0.5f)
                                    .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                                    .transparency(0f)
                                    .positionFromBounds(groundOverlayBounds)
                            }
                        }
                    }
                }
            }
        }

        // The second half runs on the main thread. Frame 0 clears the whole map, which removes
        // every marker, so the markers and the description are drawn again after the new overlay.
        // The previous overlay is removed only after the new one is added, and mHandleMarker is
        // cleared whatever happens.
        post {
            try {
                aMap?.let {
                    if (index == 0) {
                        it.clear()
                    }
                    var groundOverlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        Log.e("GraphicActivity", "mGroundOverlayOptions")
                        groundOverlay = aMap!!.addGroundOverlay(mGroundOverlayOptions)
                    }
                    if (lastGroundOverlay != null) {
                        lastGroundOverlay!!.remove()
                    }
                    if (groundOverlay != null) {
                        lastGroundOverlay = groundOverlay
                    }
                    if (index == 0) {
                        if (showClickMarker) {
                            drawClickMarker()
                        }
                        drawLocationMarker()
                        // Uses the address and description kept from the last showWaterDescription
                        // call.
                        showWaterDescription(mAddress!!, mDescription!!)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mHandleMarker = false
        }
    }


    /**
     * Draws nothing while mClickMarkerOption is null, which is the case before the first tap or
     * isCode result and after a location result.
     */
    private fun drawClickMarker() {
        if (mClickMarkerOption != null) {
            mClickMarker = aMap!!.addMarker(mClickMarkerOption)
        }
    }

    /**
     * 高德地图
     */

    private fun setupLocationStyle() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle();
        // 自定义定位蓝点图标
        val locationView = layoutInflater.inflate(R.layout.location_circle_layout, null)
        // The location dot icon is rendered from the inflated location_circle_layout view. The
        // accuracy circle uses STROKE_COLOR, a border width of 5 and FILL_COLOR.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(locationView));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5f);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap!!.setMyLocationStyle(myLocationStyle)
    }


    /**
     * Builds non-draggable options with the float icon once, then only moves them. A map tap
     * removes the old marker before drawing the new one.
     */
    private fun setClickMarkerOption(latLng: LatLng) {
        if (mClickMarkerOption == null) {
            val options = MarkerOptions()
            mClickMarkerOption = options

            // 设置Marker不可拖动
            mClickMarkerOption!!.draggable(false)
            // 设置Marker的图标
            mClickMarkerOption!!.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_location_float)))
        }
        // 设置Marker坐标
        mClickMarkerOption!!.position(latLng)
    }

    private fun initWaterMarkerOption(view: View) {
        if (mWaterMarkerOption == null) {
            val options = MarkerOptions()
            mWaterMarkerOption = options
            // 设置Marker不可拖动
            mWaterMarkerOption!!.draggable(false)
        }
        // 设置Marker的图标
        mWaterMarkerOption!!.icon(BitmapDescriptorFactory.fromView(view))
            // 设置Marker坐标
            .position(LatLng(mCurLatitude.toDouble(), mCurLongitude.toDouble()))
    }


    /**
     * Stores the pair for frame-0 redraws and renders the address and description into a view used
     * as the marker icon. The marker is shown only if the precipitation tab is active. Large-font
     * mode sets the address to 18 dp.
     */
    private fun showWaterDescription(address: String, description: String) {
        mAddress = address
        mDescription = description
        canShowWaterMarker = true
        val view = LayoutInflater.from(this).inflate(R.layout.weather_graphic_water_description_layout, null)
        val addressTxt = view.findViewById<TextView>(R.id.water_description_address)
        addressTxt.text = address
        if (isFontSize) {
            addressTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        view.findViewById<TextView>(R.id.water_description_content).text = description
        initWaterMarkerOption(view)
        showWaterDescriptionDialog()
    }


    /**
     * Read once when the activity object is constructed, so a font-size change applies only to a
     * new activity.
     */
    private val isFontSize: Boolean = FontSizeManager.getInstance().isLargeFont()

    /**
     * Always sizes the seek view from waterEntity, whatever entity points at. With no images, the
     * step count set earlier is kept.
     */
    private fun setWaterSeekView() {
        minWaterSeekView!!.initImageSelector()
        val images = waterEntity.images
        if (images != null && images.size > 0) {
            minWaterSeekView!!.setInterval(images.size)
        }
    }

    private var minSeekBar: SeekBar? = null


    /**
     * Sizes the seek view to the selected holder's images and labels it with hours from the first
     * image's time. Under 6 images, each step gets its own hour: for example, 3 images starting at
     * hour 22 give 22, 23 and 24, with no wrap.
     */
    private fun setGraphicSeekView() {
        if (entity == null) {
            return
        }

        val imageBeans = entity!!.images
        if (imageBeans != null && imageBeans.isNotEmpty()) {
            minWaterSeekView!!.setInterval(imageBeans.size)

            val curHour = DateUtils.getHour(imageBeans[0].date)
            if (imageBeans.size < 6) {
                //长度小于6，常规时间显示
                val length = imageBeans.size
                val curSeekArray = arrayOfNulls<String>(length)
                curSeekArray[0] = "${curHour}时"
                for (i in 1 until length) {
                    curSeekArray[i] = "${curHour + i}时"
                }
                minWaterSeekView!!.setDatas(curSeekArray)
            } else {
                //长度大于等于6，播放时间
                var tempHour = curHour - 1
                if (tempHour < 0) {
                    tempHour = 0
                }

                var endHour = DateUtils.getHour(imageBeans[imageBeans.size - 1].date)
                if (endHour > 24) {
                    endHour = 24
                }

                // Five labels run from one hour before the first image, in steps of interval. A
                // first hour of 8 and a last hour of 20 give tempHour 7, interval ceil(13 / 4.0) =
                // 4 and labels 7, 11, 15, 19, 23. With a last hour of 24, ceil(17 / 4.0) = 5 would
                // end at 27, so interval drops to 4.
                var interval: Int = ceil(((endHour - tempHour) / 4.0)).toInt()
                val resultHour = interval * 4 + tempHour
                if (resultHour > 24) {
                    interval--
                }

                // When the last hour is not after tempHour, the step is not positive and the
                // selector is reset instead of labelled. For example, first hour 8 and last hour 3
                // give ceil(-4 / 4.0) = -1.
                if (interval <= 0) {
                    minWaterSeekView!!.initImageSelector()
                } else {
                    val viewArray = arrayOf<String>(
                        "${tempHour}时",
                        "${tempHour + interval}时",
                        "${interval * 2 + tempHour}时",
                        "${interval * 3 + tempHour}时",
                        "${tempHour + interval * 4}时"
                    )
                    minWaterSeekView!!.setDatas(viewArray)
                }
            }
        }
    }


    /**
     * Runs once, guarded by aMap being null. mLocationLat and mLocationLon start from the city's
     * coordinates parsed by DecimalRounding. Centering is posted to the MapView so it runs later
     * on the main thread, and the zoom is set again after it.
     */
    private fun initMap() {
        if (null == aMap) {
            aMap = mapView?.map
            aMap?.isTrafficEnabled = false
            initMapConfig()
            mLocationLat = DecimalRounding.instance.parseRounded(mCurLatitude)
            mLocationLon = DecimalRounding.instance.parseRounded(mCurLongitude)


            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                mapView?.post(Runnable {
                    aMap?.let {
                        //设置地图中心位置。即把指定的地理坐标点设置为地图中心。
                        it.animateCamera(
                            CameraUpdateFactory.changeLatLng(
                                getCameraLocation(
                                    LatLng(
                                        mCurLatitude.toDouble(),
                                        mCurLongitude.toDouble(),
                                    )
                                )
                            )
                        )
                        aMap?.moveCamera(CameraUpdateFactory.zoomTo(this.originalZoom));
                    }
                })
            }
        }
    }

    /**
     * Registering this activity as the location source lets the map call activate, which sets
     * mListener; the location callback in initListener does nothing until then.
     */
    private fun initMapConfig() {
        aMap!!.setLocationSource(this)// 设置定位监听
        aMap!!.getUiSettings().setMyLocationButtonEnabled(false)// 设置默认定位按钮是否显示
        aMap!!.getUiSettings().setZoomControlsEnabled(false)// 隐藏地图放大缩小按钮

        aMap!!.setMyLocationEnabled(true)// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(this.originalZoom));

        setupLocationStyle()

        aMap!!.setOnCameraChangeListener(EmptyCameraChangeListener())


    }

    /**
     * Copies the app-wide current city into the selection used for the first request and the
     * initial centre.
     */
    private fun initCurrentCity() {
        currentSelectCityInfo = WeatherCityParamModel(
            CurrentCity.areaCode,
            CurrentCity.cityName,
            CurrentCity.longitude,
            CurrentCity.latitude,
            CurrentCity.isLocationCity,
        )
    }


    /**
     * A map tap hides the description and moves the tapped-point marker and the camera to the tap.
     * It then requests precipitation for that point and reverse-geocodes it. The title updates
     * when GeocoderManager reports the address.
     */
    private fun setClickListener() {
        //点击地图切换位置
        aMap?.setOnMapClickListener { latLng ->
            if (latLng == null) {
                return@setOnMapClickListener
            }
            if (aMap == null) {
                return@setOnMapClickListener
            }
            showClickMarker = true
            closeWaterDescriptionDialog()
            mCurLongitude = "" + latLng.longitude
            mCurLatitude = "" + latLng.latitude
            mClickMarker?.remove()
            setClickMarkerOption(latLng)
            drawClickMarker()
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng))
            aMap!!.animateCamera(cameraUpdate)
            requestMinuteWater()
            getLocationAddress(mCurLongitude, mCurLatitude)
            WeatherGraphicStatistic.onMapClick(CurrentCity.cityName)
        }
        GeocoderManager.getInstance().setAddressListener(object : AddressListener {
            override fun onAddressReceived(address: String?) {
                if (tvDetailAddress != null) {
                    detailAddress = address
                    setTitle(false)
                }
            }
        })
    }


    /**
     * Skips when either coordinate is empty; otherwise both strings must parse as numbers.
     */
    private fun getLocationAddress(longitude: String, latitude: String) {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return
        }
        GeocoderManager.getInstance().searchAddress(longitude.toDouble(), latitude.toDouble())
    }

    /**
     *  bind listener
     */

    private fun initListener() {
        minSeekBar!!.setOnSeekBarChangeListener(mSeekBarListener)
        backView!!.setOnClickListener(this)
        ivSeekbarStatus!!.setOnClickListener(this)
        bind.weatherGraphicRefresh.setOnClickListener(this)
        bind.weatherGraphicPlus.setOnClickListener(this)
        bind.weatherGraphicMinus.setOnClickListener(this)

        // Acts only after the map has activated this location source. On success it stops updates
        // and recentres only when the new position differs from the last known one after
        // DecimalRounding.roundToOneDecimal. It then resets the zoom, makes the position the
        // current point, hides the tapped-point marker and requests data for it. On failure it
        // stops updates and shows a toast.
        locationClient.setLocationListener { location ->
            if (mListener != null && location != null) {
                if (aMap != null) {
                    if (location.isSuccess()) {
                        closeWaterDescriptionDialog()
                        mClickMarkerOption = null
                        locationClient.stopLocation()
                        if (isRefreshLocation(location.latitude, location.longitude, mLocationLat, mLocationLon)) {
                            aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(LatLng(location.latitude, location.longitude))))
                        }
                        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(this.originalZoom));
                        mCurLongitude = "" + location.longitude
                        mCurLatitude = "" + location.latitude
                        //定位到真实位置
                        mLocationLat = location.latitude
                        mLocationLon = location.longitude
                        showClickMarker = false
                        requestMinuteWater()
                        drawLocationMarker()
                        getLocationAddress(mCurLongitude, mCurLatitude)
                    } else {
                        locationClient.stopLocation()
                        resources?.let {
                            val str = getString(R.string.water_location_failed)
                            ToastUtil.showShortToast(str)
                        }
                    }
                }
            }
        }

        // Location updates start only after PermissionManager reports success. Each result stops
        // them again, so each tap yields one result.
        location!!.setOnClickListener {
            PermissionManager.requestPermission(this@GraphicActivity, null, object : PermissionDialogCallback() {
                override fun onPermissionSuccess() {
                    locationClient.startLocation()
                }
            })
            WeatherGraphicStatistic.onLocationClick(CurrentCity.cityName)
        }


        // Switching tabs points entity at the matching holder and relabels the seek view; the
        // non-precipitation tabs also remove the description marker. resumeWaterAnim posts the
        // timer rather than running it, so the mCurIndex = 0 that follows takes effect first and
        // playback restarts at frame 0.
        radioGroup?.let {
            it.setOnCheckedChangeListener { radioGroup, i ->

                val checkId: Int = i
                //按钮被改变选中状态时响应的事件
                if (checkId == bind.weatherGraphicRadioWater.id) {
                    checked = "checked_water"
                    entity = waterEntity
                    //滑动条数据
                    setWaterSeekView()

                    // Only this branch requests data; after the first request, calls use the
                    // current point's coordinates.
                    requestMinuteWater()
                    WeatherGraphicStatistic.onTabClick(bind.weatherGraphicRadioWater.text.toString())
                } else if (checkId == bind.weatherGraphicRadioWendu.id) {
                    checked = "checked_temp"
                    entity = tempEntity
                    //滑动条数据
                    setGraphicSeekView()
                    closeWaterDescriptionDialog()
                    WeatherGraphicStatistic.onTabClick(bind.weatherGraphicRadioWendu.text.toString())
                } else if (checkId == bind.weatherGraphicRadioFengsu.id) {
                    checked = "checked_wind"
                    entity = windEntity
                    //滑动条数据
                    setGraphicSeekView()
                    closeWaterDescriptionDialog()
                    WeatherGraphicStatistic.onTabClick(bind.weatherGraphicRadioFengsu.text.toString())
                } else if (checkId == bind.weatherGraphicRadioShidu.id) {
                    checked = "checked_humidity"
                    entity = humidityEntity
                    //滑动条数据
                    setGraphicSeekView()
                    closeWaterDescriptionDialog()
                    WeatherGraphicStatistic.onTabClick(bind.weatherGraphicRadioShidu.text.toString())
                }
                resumeWaterAnim()
                mCurIndex = 0
                setTitle(false)
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mdForNotification()
    }

    /**
     * Stops the timer and marks the page paused, so frames already queued on the handler thread
     * are dropped by optionData.
     */
    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
        isResume = false
        stopTimer()
        WeatherGraphicStatistic.onPageHide()
    }

    /**
     * Restarts playback only if isPlay is still true, so a user pause survives a trip to the
     * background.
     */
    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
        isResume = true
        showImage()
        WeatherGraphicStatistic.onPageShow()
    }


    /**
     * MapView needs this call to save its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mapView!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Stops the frame thread once pending messages are handled, drops queued frames, stops
     * location and clears the map.
     */
    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
        mHandlerThread?.quitSafely()
        mHandlerThread = null
        mChildHandler?.removeCallbacksAndMessages(null)
        mChildHandler = null
        stopTimer()
        locationClient.stopLocation()
        locationClient.onDestroy()
        removeTask(waterRunnable)
        markerOption = null
        mListener = null
        mClickMarkerOption = null
        aMap?.clear()
        aMap = null
        mBundle?.clear()
    }


    /**
     * The precipitation tab always shows a fixed title; other tabs show the geocoded address or
     * the city name. The parameter is not read.
     */
    private fun setTitle(isLocation: Boolean) {
        if (tvDetailAddress == null) {
            return
        }
        kotlin.run {

        if (TextUtils.equals(checked, "checked_water")) {
            tvDetailAddress!!.text = "分钟级降水"
        } else {
            tvDetailAddress!!.text = detailAddress
        }
     }
  }

    /**
     * The play/pause branch flips isPlay and records preStatus. Resuming restarts at frame 0
     * unless a pause happened earlier. Refresh reloads the images, the precipitation data and the
     * address.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            bind.weatherGraphicBack.id -> finish()
            bind.weatherGraphicIvSeekbarStatus.id -> {
                if (!isPlay) {
                    //开启动画轮播
                    ivSeekbarStatus!!.setImageResource(R.drawable.icon_min_water_pause)
                    isPlay = true
                    if (!isPause) {
                        mCurIndex = 0
                    }
                    preStatus = true
                    showImage()
                } else {
                    if (countDownTimer != null) {
                        isPause = true
                        ivSeekbarStatus!!.setImageResource(R.drawable.icon_min_water_play)
                        isPlay = false
                        preStatus = false
                        stopTimer()
                    }
                }
            }
            bind.weatherGraphicRefresh.id -> {
                requestRefreshData(true)
                //请求分钟级降水模型数据
                requestMinuteWater()
                WeatherGraphicStatistic.onRefreshClick(CurrentCity.cityName)
            }
            bind.weatherGraphicPlus.id -> {
                aMap!!.animateCamera(CameraUpdateFactory.zoomIn())
                WeatherGraphicStatistic.onZoomInClick(CurrentCity.cityName)

            }
            bind.weatherGraphicMinus.id -> {
                //点击减少按钮
                aMap!!.animateCamera(CameraUpdateFactory.zoomOut())
                WeatherGraphicStatistic.onZoomOutClick(CurrentCity.cityName)
            }
        }
    }


    /**
     * Lets content draw behind the system bars, then reports a notification open if the intent
     * asks for it.
     */
    override fun initView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        mdForNotification()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    /**
     * 定位回调监听
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // The stored listener is only checked for null by the location callback; the position
        // itself is drawn as a marker.
        mListener = listener
    }

    override fun deactivate() {

    }


    /**
     * Compares each pair after DecimalRounding.roundToOneDecimal. Returns true as soon as the
     * latitudes or the longitudes differ, and false when both pairs match.
     */
    private fun isRefreshLocation(firstLat: Double, firstLon: Double, secondLat: Double, secondLon: Double): Boolean {
        val str1Lat: Double = DecimalRounding.instance.roundToOneDecimal(firstLat)
        val str2Lat: Double = DecimalRounding.instance.roundToOneDecimal(secondLat)
        if (str1Lat != str2Lat) {
            return true
        }
        val str1Lon: Double = DecimalRounding.instance.roundToOneDecimal(firstLon)
        val str2Lon: Double = DecimalRounding.instance.roundToOneDecimal(secondLon)
        if (str1Lon != str2Lon) {
            return true
        }
        return false
    }


    /**
     * 关闭窗口的时候将handler置为空
     */
    override fun finish() {
        // Clearing and nulling both handlers stops the timer loop and any pending description
        // posts. Later post, postDelay and removeTask calls then do nothing.
        super.finish()
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        if (sHandler != null) {
            sHandler!!.removeCallbacksAndMessages(null)
            sHandler = null
        }
    }

    /**
     * bind is lateinit, so this must run before initData reads any view.
     */
    override fun setContentView() {
        bind = ActivityWeatherGraphicBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }


    private lateinit var bind: ActivityWeatherGraphicBinding

    /**
     * Returns its argument unchanged, so every camera move targets the given point itself.
     */
    private fun getCameraLocation(location: LatLng): LatLng {
        return location
    }


}
