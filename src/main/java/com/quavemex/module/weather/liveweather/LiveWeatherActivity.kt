/*
 * Shows a scrolling list of live weather rows for the city held in CurrentCity, with
 * pull-to-refresh and retry dialogs. setContentView inflates the binding and shows a loading
 * dialog, initView wires the adapter and title bar, and initData registers the observer before
 * making the first request. Each request goes through refreshData to the view model, and each
 * result comes back through liveWeatherList. Success dismisses the loading dialog and fills the
 * adapter, while an error offers a retry that calls refreshData again or closes the page.
 */
package com.quavemex.module.weather.liveweather

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.comm.res.databinding.WeatherLiveActivityBinding
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.WeatherVO
import com.quavemex.module.weather.adapter.WeatherDetailMultiTypeAdapter
import com.quavemex.module.weather.liveweather.vm.LiveWeatherViewModel
import com.library.framework.ui.BaseActivity
import java.util.Date
import unnamed.ControlRegistry
import unnamed.DateUtils
import unnamed.DialogHelper2
import unnamed.RealtimePageTracker
import unnamed.ThemeHelper

class LiveWeatherActivity : BaseActivity() {
    /**
     * Assigned in setContentView; initView and initData read it, so they rely on that call having
     * run first.
     */
    private lateinit var mBinding: WeatherLiveActivityBinding
    private val mViewModel: LiveWeatherViewModel by viewModels()
    private var multiTypeAdapter: WeatherDetailMultiTypeAdapter? = null

    private var mAreaCode = ""
    // 1 表示定位城市，0 表示普通城市
    private var isGps = 0

    /**
     * Passed to the adapter when it is built; later results reach the adapter through setData, not
     * through this list.
     */
    private val mDataList = mutableListOf<WeatherVO>()

    override fun setContentView() {
        mBinding = WeatherLiveActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The loading dialog is attached to the page root and is dismissed only in the success
        // branch of the observer.
        DialogHelper2.disPlayLoadingDialog2Page(mBinding.root)
    }

    override fun isLight(): Boolean {
        return ThemeHelper.isLight(ControlRegistry.getStatusBarControl())
    }

    override fun initView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        multiTypeAdapter = WeatherDetailMultiTypeAdapter(mDataList, this, false, "live")
        mBinding.liveRecyclerView.adapter = multiTypeAdapter

        mBinding.titleView.apply {
            // The title bar reads CurrentCity once here, whereas refreshData reads it again on
            // every request.
            this.setLocationIconVisible(CurrentCity.isLocationCity)
            this.hideSwitchCity()
            this.enableFitsSystemWindows()
            this.setTitle(CurrentCity.cityName)
            this.setBackupCallback {
                this@LiveWeatherActivity.finish()
            }
        }
        mBinding.pullRefresh.setOnRefreshListener {
            refreshData()
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.liveWeatherList.observe(this){
            // Set on every emission, success or error, from the device clock, for example
            // "14:05更新".
            mBinding.tvUpdateTime.text = DateUtils.formatDate("HH:mm", Date()).plus("更新")
            when{
                it.isSuccess() ->{
                    DialogHelper2.dismissLoadingDialog()
                    mBinding.pullRefresh.finishRefresh(true)
                    (it.data as ArrayList<WeatherVO>?)?.let { data ->
                        multiTypeAdapter?.setData(data)
                    }

                }
                it.isError() ->{
                    mBinding.pullRefresh.finishRefresh(false)

                    // -10000 表示网络不可用
                    if(it.errorCode() == -10000){
                        // Both dialogs take the same two callbacks: the first retries through
                        // refreshData and the second closes the page.
                        DialogHelper2.showNetErrorDialog({
                            refreshData()
                        },{
                            finish()
                        })
                    }else{
                        DialogHelper2.showRequestErrorDialog({
                            refreshData()
                        },{
                            finish()
                        })
                    }
                }
            }
        }

        // Runs after the observer above is registered, so the first result is handled by it.
        refreshData()
    }

    private fun refreshData() {
        // CurrentCity is read again on each call, so pull-to-refresh and dialog retries send its
        // current area code; a location city is sent as isGps 1 and any other city as 0.
        mAreaCode = CurrentCity.areaCode
        isGps = if (CurrentCity.isLocationCity) 1 else  0
        mViewModel.loadLiveWeather(mAreaCode, isGps)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the dialogs that DialogHelper2 opened for this page.
        DialogHelper2.releaseDialogs()
    }

    override fun onPause() {
        super.onPause()
        RealtimePageTracker.startRealtimePage()
    }

    override fun onResume() {
        super.onResume()
        RealtimePageTracker.stopRealtimePage()
    }

}
