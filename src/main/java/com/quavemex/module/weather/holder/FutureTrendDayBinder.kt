/*
 * Called as a four-argument function, it writes the rain and snow day counts with their dates into
 * the bound card; for example, (3, 0, "D", "--") gives "3天降雨 D" and "0天降雪 --".
 */
package com.quavemex.module.weather.holder

import com.comm.res.databinding.WeatherFutureCardTrendLayoutBinding

/**
 * 未来趋势卡片的雨雪天数：收到雨、雪天数和各自最近的日期（无则 "--"）后写入卡片。
 */
class FutureTrendDayBinder(private val binding: WeatherFutureCardTrendLayoutBinding) :
    (Int, Int, String, String) -> Unit {

    override fun invoke(rainDays: Int, snowDays: Int, rainDate: String, snowDate: String) {
        binding.tvRainsDesc.text = String.format("%d天降雨 %s", rainDays, rainDate)
        binding.tvSnowsDesc.text = String.format("%d天降雪 %s", snowDays, snowDate)
    }
}
