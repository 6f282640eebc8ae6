/*
 * Shows the air-quality screen as a pull-to-refresh list whose rows come from AirQualityViewModel.
 * initView wires ModuleAdapter to the binding's list and refresh layout. initData creates the view
 * model and observes its air resource: on loading it updates the toolbar from CurrentCity, on
 * success it replaces the rows, and on error it only closes the refresh animation. Pulling down
 * calls loadAir again. onResume lets the view model reload when the city has changed and starts
 * the AirQualityTracker page, which onPause ends.
 */
package com.quavemex.module.weather.airquality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.comm.res.R
import com.comm.res.databinding.WeatherFragmentAirQualityBinding
import com.quavemex.common.data.CurrentCity
import com.library.framework.ui.BaseFragment
import com.qw.recyclerview.core.BaseListAdapter
import com.qw.recyclerview.layout.MyLinearLayoutManager
import unnamed.ActivityHelper
import unnamed.AirQualityTracker
import unnamed.AqiContract
import unnamed.ControlRegistry
import unnamed.OnRefreshListener
import unnamed.SwipeRefreshRecyclerViewComponent
import unnamed.setDrawables

/**
 * 空气界面
 */
class AirQualityFragment : BaseFragment() {

    private lateinit var bind: WeatherFragmentAirQualityBinding

    private lateinit var mList: SwipeRefreshRecyclerViewComponent<AqiContract>
    /**
     * Both getters read through mList, so they may only be used after initView has assigned it.
     */
    private inline val adapter: BaseListAdapter get() = mList.adapter
    private inline val modules: ArrayList<AqiContract> get() = mList.items

    private lateinit var mAirQualityViewModel: AirQualityViewModel

    companion object {
        /**
         * These are the row view types returned by ModuleAdapter.getItemType, and createViewHolder
         * picks a holder by them, so each value must stay distinct.
         */
        const val TYPE_AIR_AQI = 1       //综合AQI
        const val TYPE_AIR_HEALTH_LIVE = 2 //健康生活指数
        const val TYPE_AIR_HOUR_24 = 3 //24小时空气质量
        const val TYPE_AIR_DAY_15 = 4 //15天空气质量
        const val TYPE_AIR_STATION = 5 //监测站点
        const val TYPE_AIR_AD = 6 //广告
    }

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = WeatherFragmentAirQualityBinding.inflate(layoutInflater)
        return bind.root
    }

    override fun initView(view: View) {
        val mRecyclerView = bind.mRecyclerView
        val mSmartRefreshLayout = bind.mSmartRefreshLayout
        // Load-more is switched off because the view model builds the whole list from one
        // response.
        mList = ModuleAdapter(this, mRecyclerView, mSmartRefreshLayout)
        mList.loadMoreController
            .setLayoutManager(MyLinearLayoutManager(requireContext()))
            .setEnableRefresh(true)
            .setEnableLoadMore(false)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh() {
                    mAirQualityViewModel.loadAir()
                }
            })
    }

    override fun initData() {
        mAirQualityViewModel = ViewModelProvider(
            this,
            AirQualityViewModel.AirQualityViewModelFactory()
        )[AirQualityViewModel::class.java]
        mAirQualityViewModel.air.observe(this) {
            // The toolbar is updated at the loading stage, so after a city switch the new name and
            // location mark appear before the data arrives.
            if (it.isLoading()) {
                CurrentCity.apply {
                    bind.toolbar.title = cityName
                    bind.toolbar.setDrawables(
                        end = if (isLocationCity) R.drawable.air_tab_location_tag_selector else null
                    )
                }
            } else if (it.isSuccess()) {
                mList.loadMoreController.finishRefresh(true)
                // Clearing and refilling keeps the same list instance that ModuleAdapter hands to
                // every holder.
                modules.clear()
                modules.addAll(it.data)
                adapter.notifyDataSetChanged()
            } else if (it.isError()) {
                mList.loadMoreController.finishRefresh(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableLazyLoadData()
    }

    override fun onResume() {
        super.onResume()

        ActivityHelper.setStatusBarLightMode(
            requireActivity(),
            ControlRegistry.resourceControl2.isLight()
        )

        // The view model reloads here only if CurrentCity.areaCode differs from the code it last
        // saw.
        mAirQualityViewModel.onResume()

        AirQualityTracker.startPage()
    }

    override fun onPause() {
        super.onPause()
        AirQualityTracker.endPage()
    }
}
