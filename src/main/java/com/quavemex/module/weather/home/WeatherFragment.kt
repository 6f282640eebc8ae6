/*
 * Shows one city's home weather feed in a RecyclerView, with pull-to-refresh, timed refresh and
 * optional relocation before a reload. newInstance fills uiDataStore and puts the city entity in
 * the arguments. initData reads the entity back, calls requestData, and observes two view model
 * LiveData streams, which feed mDataList and the parent WeatherView listener. Scroll callbacks
 * move a background placeholder view and derive a title alpha and a ceiling flag from where the
 * news category row sits. onResume registers a periodic callback with RefreshScheduler, and
 * onPause removes it and cancels the view model's job.
 */
package com.quavemex.module.weather.home

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.regular.PermissionHelper
import com.comm.res.widget.PullRefreshHeader
import com.component.voice.player.VoicePlayer
import com.galvania.location.LocationHandler
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.WeatherVO
import com.quavemex.module.weather.adapter.HomeMultiTypeAdapter
import com.quavemex.module.weather.databinding.WeatherFragmentBinding
import com.quavemex.module.weather.holder.NewsCategoryViewHolder
import com.quavemex.module.weather.home.vm.WeatherViewModel
import com.library.framework.ui.BaseFragment
import java.util.Date
import unnamed.AdSdkManager
import unnamed.AppInfoProvider
import unnamed.AppLogger
import unnamed.DateUtils
import unnamed.DimenUtils
import unnamed.DisplayUtils
import unnamed.WeatherView
import unnamed.PrivacyDialogHelper
import unnamed.RefreshScheduler
import unnamed.TimeReceiveListener
import unnamed.WeatherKeyValueStore
import unnamed.WeatherSettings
import unnamed.WeatherUiState
import unnamed.getLocationPermission

/**
 * Implements TimeReceiveListener so that RefreshScheduler can call onTimeReceive under the key
 * "key_home_task".
 */
class WeatherFragment : BaseFragment(), TimeReceiveListener {

    private lateinit var mBinding: WeatherFragmentBinding
    private val mWeatherViewModel by viewModels<WeatherViewModel>()
    private val mDataList = arrayListOf<WeatherVO>()
    /**
     * Set only from the arguments in initData; it supplies detailAddress for feedback and
     * isPosition for requests, which falls back to 0 when this is null.
     */
    private var mAttentionCityEntity: AttentionCityEntity? = null
    private var multiTypeAdapter: HomeMultiTypeAdapter? = null

    /**
     * Shared UI state; its areaCode decides whether requestData does anything, and newInstance
     * fills it before the fragment is attached.
     */
    val uiDataStore = WeatherUiState()
    /**
     * Assigned in onAttach only when the parent fragment is a WeatherView, and cleared in
     * onDetach, so every use is null-safe.
     */
    internal var fragmentListener: WeatherView? = null

    /**
     * Measured lazily from adapter position 0 on a scroll; while it is 0, onScrolled clamps any
     * positive distance to 0.
     */
    var firstItemHeight: Int = 0

    /**
     * 自动语音播报
     */
    private fun autoVoicePlay() {
        // Auto-play needs the voice setting on, a default city and WeatherViewModel.appStart all
        // true at once.
        if (WeatherSettings.getVoiceWeather()) {
            val attentionCityEntity = uiDataStore.attentionCityEntity
            attentionCityEntity?.let {
                if (it.isDefaultCity && WeatherViewModel.appStart) {
                    AppLogger.e("ztx", "isAppStart:${WeatherViewModel.appStart}")
                    mWeatherViewModel.autoVoicePlay()
                }
            }
        }
    }

    private fun refreshData() {
        activity?.let {
            // 判断是否有定位权限
            if (PrivacyDialogHelper.hasAgreedPolicy() && uiDataStore.isLocation
                && PermissionHelper.isGranted(it, getLocationPermission())) {
                val locationHandler = LocationHandler(it)
                locationHandler.startLocation(false, LocationCallback(it, this))
            } else {
                requestData()
            }
        }
        fragmentListener?.checkError()
    }

    /**
     * Acts only when the last visible row is the NewsCategoryViewHolder; any other row leaves the
     * ceiling flag and alpha unchanged.
     */
    private fun scrolled(recyclerView: RecyclerView) {
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // 最后显示的view
        val lastPos: Int = layoutManager.findLastVisibleItemPosition()
        val lastView: View? =
            when (val viewHolder = recyclerView.findViewHolderForLayoutPosition(lastPos)) {
                is NewsCategoryViewHolder -> {
                    viewHolder.itemView
                }

                else -> {
                    null
                }
            }
        // Keeps the previous alpha so that the comparison below fires onTitleAlpha only when the
        // value changes.
        uiDataStore.titleAlpha = newsTitleAlpha
        lastView?.let {
            val lastViewTop = it.top.toFloat()
            multiTypeAdapter?.getNewsCategoryViewHolder()?.setTabLayBackground(lastViewTop <= 2)
            // The row counts as pinned once its top is within 2 px of the list top.
            uiDataStore.isCeil = lastViewTop <= 2
            fragmentListener?.onCeil(uiDataStore.isCeil)
            // Alpha rises as the row nears the top: if mSuspensionHeight were 300 px and the top
            // were 150, alpha = 1 - 150/300 = 0.5; a top above 300 gives 0.
            newsTitleAlpha = if (lastViewTop <= mSuspensionHeight) {
                1 - (lastViewTop / mSuspensionHeight)
            } else {
                0f
            }
            // Pull-to-refresh stays off only while alpha is exactly 1, which happens when the
            // row's top is at 0.
            mBinding.smartRefreshView.setEnableRefresh(newsTitleAlpha != 1f)
            if (uiDataStore.titleAlpha != newsTitleAlpha) {
                fragmentListener?.onTitleAlpha(newsTitleAlpha)
            }
        }
    }

    private var newsTitleAlpha = 0f

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WeatherFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * Approximates the scroll offset by treating every row above as the same height as the first
     * visible one; at position 0 with top -120 it returns 120. It returns 0 when no view is found.
     */
    fun getScrollYDistance(): Int {
        val layoutManager = mBinding.parentRecyclerView.layoutManager as LinearLayoutManager?
        val position = layoutManager!!.findFirstVisibleItemPosition()
        val firstVisiableChildView = layoutManager.findViewByPosition(position) ?: return 0
        val itemHeight = firstVisiableChildView.height
        return position * itemHeight - firstVisiableChildView.top
    }

    override fun initData() {
        arguments?.let {
            // The entity is restored only when the arguments hold an AttentionCityEntity;
            // requestData runs whenever arguments exist, even without one.
            it.getSerializable(KEY_ENTITY)?.let { serializable ->
                if (serializable is AttentionCityEntity) {
                    mAttentionCityEntity = serializable
                    initUIData(serializable)
                }
            }
            requestData()
        }
        mBinding.smartRefreshView.setHeaderHeightPx(DimenUtils.dpToPx(10))
        mWeatherViewModel.getHomeWeatherList().observe(viewLifecycleOwner) { result ->
            if (result.isSuccess()) {
                // On success, the refresh spinner stops and the time is stored under
                // "homeRefreshTime" before the list is replaced.
                mBinding.smartRefreshView.finishRefresh(true)
                WeatherKeyValueStore.putLong(
                    "homeRefreshTime", System.currentTimeMillis()
                )
                val data = result.data as ArrayList<WeatherVO>?
                // 数据刷新
                data?.let {
                    // The list is cleared and refilled in place because the adapter was built
                    // around this same list object.
                    mDataList.clear()
                    mDataList.addAll(it)
                    multiTypeAdapter?.notifyDataSetChanged()
                }
                // loadSuccess is reported even when the result data is null.
                fragmentListener?.loadSuccess(uiDataStore.isCeil)
            } else if (result.isError()) {
                mBinding.smartRefreshView.finishRefresh(false)
            }
        }
        mWeatherViewModel.getRealWeather().observe(viewLifecycleOwner) {
            uiDataStore.realWeatherEntity = it
            fragmentListener?.realWeather(it, this@WeatherFragment)
        }
        // Returning false makes the idle handler run once and then be removed, so the ad preloads
        // happen after the main queue first goes idle.
        Looper.myQueue().addIdleHandler {
            AdSdkManager.preLoad("45day_apply_back")
            AdSdkManager.preLoad("45day_weather_video")
            false
        }
    }

    fun initUIData(attentionCityEntity: AttentionCityEntity?) {
        attentionCityEntity?.let {
            uiDataStore.apply {
                areaCode = it.areaCode
                // A location city shows its city name and street separated by a space, for example
                // "A" and "B" give "A B". A null name becomes "".
                cityName = (if (attentionCityEntity.isLocationCity) {
                    "${attentionCityEntity.cityName} ${attentionCityEntity.street}"
                } else {
                    attentionCityEntity.cityName
                }) ?: ""
                parentAreaCode = it.parentAreaCode ?: ""
                isLocation = it.isLocationCity
            }
        }
        // Runs even for a null entity, which clears the stored entity but leaves the other fields
        // as they were.
        uiDataStore.attentionCityEntity = attentionCityEntity
    }

    override fun initView(view: View) {
        activity?.let {
            // The adapter is created only when an activity exists. Its feedback callback adds the
            // current city name and detail address before submitting.
            multiTypeAdapter = HomeMultiTypeAdapter(
                it, mDataList
            ) { feedBackData ->
                feedBackData?.cityName = uiDataStore.cityName
                feedBackData?.address = mAttentionCityEntity?.detailAddress
                mWeatherViewModel.submitWeatherFeedBack(feedBackData)
            }
        }
        mBinding.apply {
            uiDataStore.parentRecyclerView = parentRecyclerView
            parentRecyclerView.apply {
                initLayoutManager()
                adapter = multiTypeAdapter
            }
            parentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Retried on each scroll until position 0 has been laid out with a non-zero
                    // height.
                    if (firstItemHeight == 0) {
                        firstItemHeight =
                            recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.height ?: 0
                    }
                    // Once the first row is scrolled past, the full height is passed so that the
                    // placeholder's top margin settles at 0.
                    if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0) {
                        this@WeatherFragment.onScrolled(firstItemHeight)
                    } else {
                        this@WeatherFragment.onScrolled(getScrollYDistance())
                    }
                    scrolled(recyclerView)
                }
            })

            refreshHeaderView.setOnPullRefreshHeaderListener(object :
                PullRefreshHeader.OnPullRefreshHeaderListener {
                override fun onPullOffset(pullOffset: Int) {
                    // The pull offset is negated, so the margin becomes firstItemHeight plus the
                    // pull: with 800 and a pull of 50, the distance is -50 and the margin is 850.
                    onScrolled(-pullOffset)
                }
            })

            smartRefreshView.setOnRefreshListener {
                refreshData()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is WeatherView) {
            fragmentListener = parentFragment as WeatherView
        }
    }

    /**
     * Unregisters the real-time holder's voice callback so that VoicePlayer no longer keeps it
     * after detach.
     */
    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
        multiTypeAdapter?.getRealTimeWeatherHolder()?.voicePlayCallback?.let {
            AppLogger.e("ztx", "${uiDataStore.areaCode},${uiDataStore.cityName}--->removeVoicePlayCallback:$it")
            VoicePlayer.removeVoicePlayCallback(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the view model's running job and the timed home refresh; onResume registers the
        // refresh again.
        mWeatherViewModel.cancelJob()
        RefreshScheduler.removeCallback("key_home_task")
    }

    override fun onResume() {
        super.onResume()
        fragmentListener?.onResume(this, uiDataStore.parentRecyclerView)
        autoVoicePlay()
        multiTypeAdapter?.updateWeatherTrendButton()
        registerRefreshCallback()
        val parentRecyclerView = mBinding.parentRecyclerView
        // Re-runs the scroll logic so that the ceiling and alpha state is pushed to the listener
        // after resuming.
        scrolled(parentRecyclerView)
    }

    fun onScrolled(distance: Int) {
        var distance = distance
        AppLogger.d("hostWeatherFragment", "distance:${distance} firstItemHeight:$firstItemHeight")
        // Clamps the distance so that the top margin never goes below 0: with firstItemHeight 800,
        // a distance of 300 gives 500 and a distance of 1000 gives 0.
        if (distance >= firstItemHeight) {
            distance = firstItemHeight
        }
        val weatherRealBg = mBinding.placeView
        val params = weatherRealBg.layoutParams as FrameLayout.LayoutParams
        // The placeholder gets the screen height only the first time, while its height is still 0.
        if (params.height == 0) {
            params.height = DimenUtils.screenHeight(requireContext())
        }
        params.topMargin = firstItemHeight - distance
        weatherRealBg.layoutParams = params
    }

    private fun registerRefreshCallback() {
        val scheduler = RefreshScheduler
        val refreshTime = AppInfoProvider.getAppConfig().global.weather_refesh_time
        AppLogger.e("ztx", "CMS配置刷新时间：$refreshTime")
        // A non-numeric or non-positive configured value falls back to 300. A null or empty value
        // leaves the scheduler's interval unchanged.
        if (refreshTime != null && refreshTime.isNotEmpty()) {
            val time = try {
                refreshTime.toLong().takeIf { it > 0 } ?: 300L
            } catch (e: NumberFormatException) {
                300L
            }
            scheduler.setInterval(time)
        }

        // Uses the same key that onPause removes, so each pause and resume cycle keeps at most one
        // registration under that key.
        scheduler.registerCallback("key_home_task", this).startRefresh()
    }

    override fun onTimeReceive() {
        AppLogger.e(
            "ztx",
            "定时刷新，刷新时间：${
                DateUtils.formatDate(
                    "HH:mm", Date()
                )
            },cityName:${uiDataStore.cityName}"
        )
        // Each timer tick reloads the weather for the current area code.
        requestData()
    }

    fun requestData() {
        // With no area code, the refresh is finished as successful so the pull header closes, and
        // no request is made.
        if (uiDataStore.areaCode.isEmpty()) {
            AppLogger.e("ztx", "area code is empty,fetch data failure!")
            mBinding.smartRefreshView.finishRefresh(true)
            return
        }
        uiDataStore.apply {
            mWeatherViewModel.loadHomeWeather(areaCode, mAttentionCityEntity?.isPosition ?: 0)
        }
    }

    companion object {

        /**
         * Key that newInstance writes the entity under and initData reads it back from.
         */
        private const val KEY_ENTITY = "entity"

        /**
         * 100 dp converted to pixels once, used as the scroll span over which the title alpha goes
         * from 0 to 1.
         */
        private val mSuspensionHeight = DisplayUtils.dpToPx(100f)

        /**
         * Fills uiDataStore at once so that requestData has an area code even before initData
         * runs. The same entity, possibly null, is also serialized into the arguments.
         */
        fun newInstance(attentionCityEntity: AttentionCityEntity?): WeatherFragment {
            val fragment = WeatherFragment()
            fragment.initUIData(attentionCityEntity)
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_ENTITY, attentionCityEntity)
            }
            return fragment
        }

    }
}
