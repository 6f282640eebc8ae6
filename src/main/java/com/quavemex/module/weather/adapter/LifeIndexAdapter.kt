/*
 * Lists LifeIndexEntity rows in a RecyclerView, with ListAdapter comparing submitted lists through
 * LifeIndexDiffCallback. Each holder builds one set of Glide options, which shows the same default
 * drawable while the icon loads, when iconUrl is null, and when the load fails. bind loads the
 * icon, shows the name and brief text, and sends taps on the row to the callback given to the
 * adapter.
 */
package com.quavemex.module.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.comm.res.R
import com.comm.res.databinding.WeatherLifeIndexListItemBinding
import com.quavemex.common.data.LifeIndexEntity
import unnamed.LifeIndexDiffCallback

/**
 * Adapter for displaying life index list items
 */
class LifeIndexAdapter(
    private val callback: (LifeIndexEntity) -> Unit
) : ListAdapter<LifeIndexEntity, LifeIndexAdapter.ViewHolder>(
    LifeIndexDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WeatherLifeIndexListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Each bind sets a new listener that captures this position's item, so a recycled row
        // reports the entity it now shows.
        holder.bind(item) {
            callback(it)
        }
    }

    /**
     * ViewHolder for life index items
     */
    class ViewHolder(
        val binding: WeatherLifeIndexListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Preload glide options
        private val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.weather_live_index_default)
            .fallback(R.drawable.weather_live_index_default)
            .error(R.drawable.weather_live_index_default)

        /**
         * Bind data to the view
         */
        fun bind(item: LifeIndexEntity, callback: (LifeIndexEntity) -> Unit) {
            // Load icon
            Glide.with(binding.root.context)
                .load(item.iconUrl)
                .apply(requestOptions)
                .into(binding.lifeIndexIcon)

            // Set text
            binding.lifeIndexName.text = item.name ?: "--"
            // Like the name above, a null brief shows "--" instead of an empty field.
            binding.lifeIndexSuggest.text = item.brief ?: "--"

            // Set click listener
            binding.lifeIndexRoot.setOnClickListener {
               // The listener is set on lifeIndexRoot, so only taps inside that view reach the
               // callback.
               callback(item)
            }
        }
    }
}
