/*
 * Fills the live weather header and detail grid either from current conditions or from one entry
 * of the 45-day forecast. Call setSelectDayMs before bindData to pick the day. The default -1, or
 * any negative value, means today and uses realtime values. Otherwise the forecast entry whose
 * date equals the stored milliseconds supplies temperatures, wind, humidity, pressure and sun
 * times. The icon and status text always come from realtime. Everything else is written only when
 * a matching forecast entry exists.
 */
package com.quavemex.module.weather.holder

import android.view.View
import com.comm.res.databinding.WeatherLiveRealWeatherLayoutBinding
import com.quavemex.common.data.D45WeatherX
import com.quavemex.common.data.WeatherDetailVO
import unnamed.DateUtils
import unnamed.TextViewStyler
import unnamed.WeatherResourceMapper
import kotlin.math.roundToInt

class WeatherDetailRealViewHolder(val binding: WeatherLiveRealWeatherLayoutBinding) :
    BaseViewHolder<WeatherDetailVO>(binding.root) {
    /**
     * A negative value means no day is selected. The value persists until setSelectDayMs changes
     * it, so a reused holder keeps its earlier selection.
     */
    private var select45DayMs = -1L

    /**
     * Styles are applied once, when the holder is created, not on each bind.
     */
    init {
        binding.realWeatherTopView.let {
            TextViewStyler.applyStyle(it.tvMinTemperature)
            TextViewStyler.applyStyle(it.tvMaxTemperature)
        }
    }

    fun setSelectDayMs(day45Ms: Long) {
        this.select45DayMs = day45Ms
    }

    override fun bindData(data: WeatherDetailVO) {
        super.bindData(data)

        binding.realWeatherTopView.let { realWeatherTopBinding->
            realWeatherTopBinding.ivWeatherIcon.setImageResource(
                WeatherResourceMapper.getWeatherStateIcon(data.realTime?.skycon, false)
            )
            realWeatherTopBinding.tvWeatherStatus.text =
                WeatherResourceMapper.getSkyconText(data.realTime?.skycon)


            // The apparent temperature is rounded and given a degree sign, so 23.6 gives "24°". A
            // null value gives "0°". This text is used only in today mode.
            val sed = "${(data.realTime?.apparentTemp ?: 0.0).roundToInt()}" + '\u00B0'

            // no selected day means today's forecast
            val dayForecast: D45WeatherX? = data.d45Weather?.firstOrNull{
                // In today mode the first entry that DateUtils.isToday accepts is used. In
                // selected mode the date must equal select45DayMs exactly, so a value that is off
                // by any milliseconds finds no entry.
                if (select45DayMs  < 0) DateUtils.isToday(it.date) else it.date == select45DayMs
            }

            // If no entry matches, the tip, temperatures and bottom grid keep the text from an
            // earlier bind.
            if (dayForecast != null) {
                realWeatherTopBinding.textTopTips.text = dayForecast.comfort?.desc ?: "--"

                if (select45DayMs < 0) {
                    try {
                        // In today mode the current temperature alone goes in the min field (18.4
                        // shows "18"). The max field is cleared and the range icon is hidden.
                        realWeatherTopBinding.tvMinTemperature.text = data.realTime?.temp?.roundToInt()?.toString() ?: "-"
                    } catch (e: NumberFormatException) {
                        realWeatherTopBinding.tvMinTemperature.text = "-"
                    }
                    realWeatherTopBinding.tvMaxTemperature.text = ""
                    realWeatherTopBinding.ivTemperatureRange.visibility = View.GONE
                } else {
                    // For a selected day both ends are rounded half up, so a min of 12.5 shows
                    // "13".
                    realWeatherTopBinding.ivTemperatureRange.visibility = View.VISIBLE
                    try {
                        realWeatherTopBinding.tvMinTemperature.text =
                            dayForecast.temp?.min?.roundToInt()?.toString() ?: "-"
                        realWeatherTopBinding.tvMaxTemperature.text =
                            dayForecast.temp?.max?.roundToInt()?.toString() ?: "-"
                    } catch (e: NumberFormatException) {
                        realWeatherTopBinding.tvMinTemperature.text = ""
                        realWeatherTopBinding.tvMaxTemperature.text = ""
                    }
                }


                binding.realWeatherBottomView.let { realWeatherBottomBinding ->
                    if (select45DayMs < 0) {
                        // In today mode the first cell shows the apparent temperature under a
                        // fixed label. Humidity gets a percent sign, so 64.6 shows "65%", and
                        // pressure is rounded.
                        realWeatherBottomBinding.tvQ1.text = "体感"
                        realWeatherBottomBinding.tvS1.text = sed
                        try {
                            realWeatherBottomBinding.tvS2.text = data.realTime?.humidity?.roundToInt()?.let { "$it%" } ?: "-"
                            realWeatherBottomBinding.tvS3.text = data.realTime?.pressure?.roundToInt()?.toString() ?: "-"
                            realWeatherBottomBinding
                                .tvS4.text = "${DateUtils.formatHourMinute(data.realTime?.sunrise?.toLong())}/" +
                                    "${DateUtils.formatHourMinute(data.realTime?.sunset?.toLong())}"

                        } catch (e: NumberFormatException) {
                            realWeatherBottomBinding.tvS2.text = "-"
                            realWeatherBottomBinding.tvS3.text = "-"
                            realWeatherBottomBinding.tvS4.text = "-"
                        }


                    } else {
                        // In selected-day mode the label becomes the wind direction. The cells
                        // take the forecast strings as they are, so a null field leaves the text
                        // empty instead of "-".
                        realWeatherBottomBinding.tvQ1.text = dayForecast.wind?.direction
                        realWeatherBottomBinding.tvS1.text = dayForecast.wind?.windValue
                        realWeatherBottomBinding.tvS2.text = dayForecast.humidity?.humidityValue
                        realWeatherBottomBinding.tvS3.text = dayForecast.pressure?.pressure
                        realWeatherBottomBinding.tvS4.text =
                            "${DateUtils.formatHourMinute(dayForecast.astro?.rise)}/" +
                                    "${DateUtils.formatHourMinute(dayForecast.astro?.sunset)}"
                    }
                    // UV and visibility come from the matched forecast entry in both modes,
                    // including today.
                    realWeatherBottomBinding.tvS5.text = dayForecast.ultraviolet?.level ?: "-"
                    realWeatherBottomBinding.tvS6.text = dayForecast.visibleDistanceValue
                }
            }
        }

    }
}
