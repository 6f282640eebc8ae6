/*
 * Shows a list row for the two-hour precipitation forecast, as either a rain chart or a text-only
 * block. bindData hands the bean to initView. initView scans precipitation_2h for any positive
 * value and checks whether the bean's area code is the position city. It shows the chart only when
 * both show flags, rain and position city all hold, and otherwise shows the description as plain
 * text. Both branches open the weather graphic page on click through a service looked up once via
 * ARouter.
 */
package com.pelvivel.topspeed.weather.main.holder.item

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.holder.CommItemHolder
import com.pelvivel.topspeed.weather.databinding.ItemTwoHoursRainInfoViewBinding
import com.pelvivel.topspeed.weather.main.bean.item.WeatherChartHolderBean
import com.view.MinRainChartView
import com.xiaoniu.service.weathergraphic.WeatherGraphicService
import unnamed.AttentionCityManager
import unnamed.DebugLog

class WeatherChartItemHolder(val binding: ItemTwoHoursRainInfoViewBinding, val innerFragment: Fragment):CommItemHolder<WeatherChartHolderBean>(binding.root, innerFragment) {

    /**
     * Resolved by ARouter on first use and then kept; if it is null, the safe calls make clicks do
     * nothing.
     */
    private val weatherChartService: WeatherGraphicService? by lazy {
        ARouter.getInstance().navigation(WeatherGraphicService::class.java)
    }

    fun initView(wch: WeatherChartHolderBean?) {
        Log.i(TAG, "initView: ====>$wch")
        // A null bean or null waterEntity changes neither container, so a recycled row keeps
        // whatever state its last bind left.
        wch?.waterEntity?.let {
            Log.i("ztx", "initView: ${it.isShow}")
            Log.i("ztx", "description: ${it.description}")
            var hasRain = false
            // Stops at the first value above zero; an empty or all-zero list keeps hasRain false,
            // which forces the text branch.
            for (i in it.precipitation_2h) {
                if (i > 0.0) {
                    hasRain = true
                    break
                }
            }
            //当前城市是不是定位成功
            val positionCity =
                AttentionCityManager.instance().cityOf(it.areaCode).isPositionCity
            DebugLog.log("ztx", "isPositionCity = $positionCity")
            // All four must hold; for example, rain forecast for a city that is not the position
            // city still lands in the text branch.
            if (it.isShow && it.isShowHomeRain && hasRain && positionCity) {
                binding.hasRainContainer.visibility = View.VISIBLE
                binding.noHasRainContainer.visibility = View.GONE
                // One Float point per entry, in the same order as precipitation_2h.
                val data = ArrayList<Float>()
                for (item in it.precipitation_2h) {
                    data.add(item.toFloat())
                }
                Log.i(TAG, "initView: data:$data")
                binding.textTitle.text = it.description
                // Only a weatherType exactly equal to "雨" (rain) draws rain; any other value draws
                // the snow style.
                binding.chartview.setChartData(
                    data,
                    if (it.weatherType == "雨") MinRainChartView.PrecipitationType.RAIN else MinRainChartView.PrecipitationType.SNOW
                )
                // Redraws and re-measures the chart after new data, because the view is reused
                // across binds.
                binding.chartview.invalidate()
                binding.chartview.requestLayout()

                // Set again on every bind, replacing the previous listener.
                binding.hasRainContainer.setOnClickListener {
                    //点击跳转到气象天气
                    weatherChartService?.turnToWeatherGraphicPage(mContext,"checked_water")
                }
            } else {
                binding.hasRainContainer.visibility = View.GONE
                binding.noHasRainContainer.visibility = View.VISIBLE

                binding.textContent.text = it.description

                binding.noHasRainContainer.setOnClickListener {
                    //点击跳转到气象天气
                    weatherChartService?.turnToWeatherGraphicPage(mContext,"checked_water")
                }
            }
        }
    }

    override fun bindData(wch: WeatherChartHolderBean?, payloads: List<Any>?) {
        super.bindData(wch, payloads)
        initView(wch)
    }
}
