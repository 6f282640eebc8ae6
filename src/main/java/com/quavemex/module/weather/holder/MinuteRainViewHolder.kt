/*
 * Shows or hides the minute-rain card from MinuteRainVO. When the entity asks to be shown, the
 * two-hour precipitation values are turned into floats, and either a chart view or a plain text
 * view is chosen. A tap on the card logs an event and opens GraphicActivity.
 */
package com.quavemex.module.weather.holder

import android.view.View
import com.comm.res.databinding.WeatherMinuteRainBinding
import com.comm.res.widget.MinuteRainChartView
import com.quavemex.common.data.MinuteRainVO
import com.quavemex.module.weather.graphic.GraphicActivity
import unnamed.EventTracker2

class MinuteRainViewHolder(val binding: WeatherMinuteRainBinding) : BaseViewHolder<MinuteRainVO>(binding.root) {

    override fun bindData(data: MinuteRainVO) {
        super.bindData(data)
        // With a null entity, the card keeps whatever visibility it had before.
        data.minutesRainEntity?.let {
            if (!it.isShow) {
                binding.root.visibility = View.GONE
                // Returning here also skips the click listener set below.
                return
            } else {
                binding.root.visibility = View.VISIBLE
                val minuteDatas = mutableListOf<Float>()
                it.precipitation_2h?.let {
                    minuteDatas.addAll(it.map { it.toFloat() }.toMutableList())
                }
                // Rain counts only if some value is above zero, so a null or empty list gives
                // false.
                val isRaining = minuteDatas.any { it > 0.00f }
                if (it.homeRain && isRaining) {
                    binding.rainRootView.visibility = View.VISIBLE
                    binding.notRainRootView.visibility = View.GONE
                    binding.tvRainDesc.text = it.description
                    // Any weatherType other than the exact string compared here, including null,
                    // is drawn as SNOW.
                    binding.rainChartView.setData(minuteDatas, if (it.weatherType == "雨") MinuteRainChartView.RainType.RAIN else MinuteRainChartView.RainType.SNOW)
                } else {
                    binding.rainRootView.visibility = View.GONE
                    binding.notRainRootView.visibility = View.VISIBLE
                    binding.tvNotRainDesc.text = it.description
                }
            }
        }

        binding.root.setOnClickListener {
            EventTracker2.trackHome1Click("minute")
            startActivity(GraphicActivity::class.java)
        }
    }
}
