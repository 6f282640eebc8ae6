package com.comm.res.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.databinding.WeatherHourListItemBinding
import com.quavemex.common.data.HourTempData
import unnamed.DisplayUtils

/**
 * Columns of the 24-hour card: time, sky, temperature curve, wind and, when [isShowAqi], the air
 * quality badge. The entry flagged isFirst is the hour before now: it is dimmed and a line marks
 * the start of the current hour after it.
 */
class HourTempAdapter(private val isShowAqi: Boolean) :
    RecyclerView.Adapter<HourTempAdapter.ViewHolder>() {

    private val data: MutableList<HourTempData> = mutableListOf()
    private var highest = 0
    private var lowest = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<HourTempData>) {
        data.clear()
        data.addAll(list)
        highest = data.maxOfOrNull { it.temp } ?: 0
        lowest = data.minOfOrNull { it.temp } ?: 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    /**
     * Six columns fill the width of the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WeatherHourListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams.width = if (parent.width > 0) parent.width / 6 else DisplayUtils.dpToPx(60f)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            tvTime.text = item.time
            ivWeatherImg.setImageResource(item.weatherIcon)
            tvWeatherDesc.text = item.weatherDesc
            hourChartView.setData(data.getOrNull(position - 1)?.temp, item.temp, data.getOrNull(position + 1)?.temp, highest, lowest)
            tvWindOri.text = item.windDirection
            tvWindLevel.text = item.windLevel
            tvAirQuality.visibility = if (isShowAqi) View.VISIBLE else View.GONE
            tvAirQuality.text = item.aqiText
            tvAirQuality.setBackgroundResource(item.aqiShape)
            root.alpha = if (item.isFirst) 0.5f else 1f
            verticalLine.visibility = if (item.isFirst) View.VISIBLE else View.GONE
        }
    }

    class ViewHolder(val binding: WeatherHourListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
