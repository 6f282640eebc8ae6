/*
 * Adapts a list of day entries to columns of the horizontal trend list. setData copies the list,
 * works out one temperature scale over all entries, then refreshes every column. Each bound column
 * receives its own day plus its neighbours' values, so adjacent charts draw matching half
 * segments. Column width is fixed at creation from the list's width.
 */
package com.comm.res.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.databinding.WeatherD45ListItemBinding
import com.quavemex.common.data.DayTempData
import unnamed.DisplayUtils

/**
 * Day columns of the 45-day trend: day, date, sky, the highest/lowest temperature curves, wind and
 * air quality. A tap on a column hands its day to [onItemClick].
 */
class DayTempAdapter(private val onItemClick: (DayTempData) -> Unit) :
    RecyclerView.Adapter<DayTempAdapter.ViewHolder>() {

    /**
     * Owned copy, so later changes to the caller's list do not reach the adapter until setData is
     * called again.
     */
    private val data: MutableList<DayTempData> = mutableListOf()
    private var highest = 0
    private var lowest = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<DayTempData>) {
        data.clear()
        data.addAll(list)
        // The scale runs from the highest maxTemp to the lowest minTemp so both curves share it;
        // an empty list leaves both at 0.
        highest = data.maxOfOrNull { it.maxTemp } ?: 0
        lowest = data.minOfOrNull { it.minTemp } ?: 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    /**
     * Five columns fill the width of the list, as on a banner page.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WeatherD45ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Example: a 400 px wide list gives 80 px columns; before layout the width is 0, so the 64
        // dp fallback applies.
        binding.root.layoutParams.width = if (parent.width > 0) parent.width / 5 else DisplayUtils.dpToPx(64f)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // getOrNull yields null at the first and last positions, which makes the chart omit the
        // half segment on that side.
        val previous = data.getOrNull(position - 1)
        val next = data.getOrNull(position + 1)
        holder.binding.apply {
            tvWeek.text = item.week
            tvDate.text = item.dateDesc
            ivDayIcon.setImageResource(item.weatherIcon)
            tvDayDesc.text = item.weatherDescription
            tempChart.setData(
                arrayOf(previous?.maxTemp, item.maxTemp, next?.maxTemp),
                arrayOf(previous?.minTemp, item.minTemp, next?.minTemp),
                highest, lowest
            )
            tvWindOri.text = item.windDirection
            tvWindLevel.text = item.wind
            tvAirLevel.text = item.airCondition
            tvAirLevel.setBackgroundResource(item.stoneResId)
            // Captures this position's item, so rebinding replaces the listener with one for the
            // new day.
            root.setOnClickListener { onItemClick(item) }
        }
    }

    class ViewHolder(val binding: WeatherD45ListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
