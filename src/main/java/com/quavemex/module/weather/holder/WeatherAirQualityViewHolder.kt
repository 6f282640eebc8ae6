/*
 * Binds a real-time air quality record to a summary gauge and six pollutant cells, giving each
 * cell a level color and a click action. If the record's real_aqi is null, nothing is written, so
 * the views keep whatever an earlier bind set. A click on the gauge opens the main route on the
 * air tab and reports the level. Each pollutant cell stores a UrlParams, built by getUrlParams, in
 * its tag. Its click listener reads that tag to open a web page and report the URL.
 */
package com.quavemex.module.weather.holder

import androidx.core.content.ContextCompat
import com.comm.res.databinding.WeatherLiveAirQualityLayoutBinding
import com.component.webview.WebViewActivity
import com.quavemex.common.data.AirQualityData
import com.quavemex.common.data.RealAqiVO
import unnamed.AirQualityTracker2
import unnamed.ParamFormatter
import unnamed.RouterFacade
import unnamed.UrlParams
import unnamed.WeatherResourceMapper

class WeatherAirQualityViewHolder(val binding: WeatherLiveAirQualityLayoutBinding) :
    BaseViewHolder<RealAqiVO>(binding.root) {
    override fun bindData(data: RealAqiVO) {
        super.bindData(data)

        data.real_aqi?.let { realAqi ->
            val airQualityData = AirQualityData(realAqi.airAqi.toInt(), realAqi.airAqiDetail ?: "-")

            binding.viewAirQuality.setData(airQualityData)
            binding.viewAirQuality.setOnClickListener {
                RouterFacade.buildRequest("/app/main")
                    .putExtra("key_tab", "tab_air")
                    .start(binding.root.context)
                // The level text comes from the truncated value in airQualityData, not from the
                // raw double.
                AirQualityTracker2.reportRealtimePage("空气" + WeatherResourceMapper.getAqiLevelText(airQualityData.airQualityValue),"")
            }


            binding.weatherAirDetail.apply {
                // Cell values are truncated rather than rounded, so 35.8 shows "35". CO alone is
                // shown as its full double text.
                tvS1.text = realAqi.airPm25.toInt().toString()
                tvS2.text = realAqi.airPm10.toInt().toString()
                tvS3.text = realAqi.airSo2.toInt().toString()
                tvS4.text = realAqi.airNo2.toInt().toString()
                tvS5.text = realAqi.airCo.toString()
                tvS6.text = realAqi.airO3.toInt().toString()

                // Color lookups take each value truncated to Long. CO is the exception and passes
                // its raw value.
                ivS1.delegate.setSolidColor(
                    ContextCompat.getColor(
                        root.context,
                        WeatherResourceMapper.getPm25Color(realAqi.airPm25.toLong())
                    )
                )
                ivS2.delegate.setSolidColor(
                    ContextCompat.getColor(
                        root.context,
                        WeatherResourceMapper.getPm10Color(realAqi.airPm10.toLong())
                    )
                )
                ivS3.delegate.setSolidColor(
                    ContextCompat.getColor(
                        root.context,
                        WeatherResourceMapper.getSo2Color(realAqi.airSo2.toLong())
                    )
                )
                ivS4.delegate.setSolidColor(
                    ContextCompat.getColor(
                        root.context,
                        WeatherResourceMapper.getNo2Color(realAqi.airNo2.toLong())
                    )
                )
                ivS5.delegate.setSolidColor(
                    ContextCompat.getColor(
                        root.context,
                        WeatherResourceMapper.getCoColor(realAqi.airCo)
                    )
                )
                ivS6.delegate.setSolidColor(
                    ContextCompat.getColor(
                        root.context,
                        WeatherResourceMapper.getO3Color(realAqi.airO3.toLong())
                    )
                )

                // The list order sets the index passed to getUrlParams: 0 is PM2.5, then PM10,
                // SO2, NO2, CO, and 5 is O3. Reordering the list would pair a cell with the wrong
                // pollutant.
                listOf(llWindLevelLayout, llShidu, llFenli, llSunRiseSet, llSunRiseOne, llSunRiseOneAir).forEachIndexed { index, view ->
                    when (index) {
                        0 -> {
                            view.tag = getUrlParams(index, realAqi.airPm25, "细颗粒物 PM2.5")
                        }
                        1 -> {
                            view.tag = getUrlParams(index, realAqi.airPm10, "粗颗粒物 PM10")
                        }
                        2 -> {
                            view.tag = getUrlParams(index, realAqi.airSo2, "二氧化硫")
                        }
                        3 -> {
                            view.tag = getUrlParams(index, realAqi.airNo2, "二氧化氮")
                        }
                        4 -> {
                            view.tag = getUrlParams(index, realAqi.airCo, "一氧化碳")
                        }
                        5 -> {
                            view.tag = getUrlParams(index, realAqi.airO3, "臭氧")
                        }
                    }
                    // The listener reads the tag when clicked rather than capturing the values, so
                    // a later rebind that replaces the tag also changes where the click goes. A
                    // tag of any other type makes the click do nothing.
                    view.setOnClickListener { view->
                        if (view.tag !is UrlParams) {
                            return@setOnClickListener
                        }
                        val urlParams = view.tag as UrlParams
                        WebViewActivity.startActivity(itemView.context, urlParams.title, urlParams.url)
                        AirQualityTracker2.reportRealtimePage(urlParams.url,"")
                    }
                }
            }
        }

    }

    /**
     * Passes the index and the value as truncated integer text to ParamFormatter.formatTarget; for
     * example, index 0 with 35.8 sends "35". The result is wrapped together with the given title.
     */
    private fun getUrlParams(index: Int, value: Double, title: String): UrlParams {
        val param = ParamFormatter.formatTarget(
            index,
            "${value.toInt()}"
        )
        return UrlParams(param, title)
    }


}
