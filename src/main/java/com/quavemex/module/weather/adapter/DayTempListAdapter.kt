/*
 * Shows a list of DayTempData rows in a RecyclerView, with ListAdapter comparing submitted lists
 * through DayTempDiffCallback so that only changed rows rebind. onCreateViewHolder inflates one
 * row binding per holder. onBindViewHolder gets the item at a position and passes it, with the
 * adapter's click callback, to ViewHolder.bind. bind fills the week, date, icon, description and
 * temperature range, and makes a tap report that item.
 */
package com.quavemex.module.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.databinding.WeatherD45ListItemTypeListBinding
import com.quavemex.common.data.DayTempData
import unnamed.DayTempDiffCallback
import unnamed.WeatherIconUtils

/**
 * Adapter for displaying day temperature list items
 */
class DayTempListAdapter(
    private val clickCallback: (DayTempData) -> Unit
) : ListAdapter<DayTempData, DayTempListAdapter.ViewHolder>(
    DayTempDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the layout for the item
        val binding = WeatherD45ListItemTypeListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The callback is handed over at bind time rather than stored in the holder, so each bind
        // sets a new listener for the item now shown.
        holder.bind(item, clickCallback)
    }

    /**
     * ViewHolder for day temperature list items
     */
    class ViewHolder(
        val binding: WeatherD45ListItemTypeListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind data to the view
         */
        fun bind(item: DayTempData, clickCallback: (DayTempData) -> Unit) {
            binding.tvWeek.text = item.week
            binding.tvDate.text = item.dateDesc
            
            // Set weather icon
            binding.ivWeather.setImageResource(item.weatherIcon)
            
            // The description text is looked up from the item's skycon value through
            // WeatherIconUtils.
            binding.tvWeather.text = WeatherIconUtils.getWeatherDesc(item.skycon)

            // Format temperature range
            binding.tvTempRange.text = "${item.minTemp}-${item.maxTemp}°"
            
            
            // Set click listener
            binding.root.setOnClickListener {
                // Each bind replaces this listener, so a recycled row reports the item it was last
                // bound to.
                clickCallback(item)
            }
        }
        
    }
}
