/*
 * Shows feedback options in a RecyclerView list, with FeedBackDiffCallback computing changes
 * between submitted lists. Each row shows the item's icon and description and takes a highlighted
 * or transparent background from item.isSelected. A tap hands the item to clickCallback and then
 * rebinds every row, so any isSelected changes that the callback made to the items show up at
 * once.
 */
package com.quavemex.module.weather.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.R
import com.comm.res.databinding.WeatherHomeRealFeedBackDialogListItemBinding
import com.quavemex.common.data.HomeFeedBackData
import unnamed.FeedBackDiffCallback

internal class ItemAdapter(
    val clickCallback: (HomeFeedBackData) -> Unit
) : ListAdapter<HomeFeedBackData, ItemAdapter.ViewHolder>(FeedBackDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WeatherHomeRealFeedBackDialogListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item) {
            clickCallback(it)
            // Rebinds all rows after the callback so a moved selection updates both the old and
            // the new row's background.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: WeatherHomeRealFeedBackDialogListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeFeedBackData, clickCallback: (HomeFeedBackData) -> Unit) {
            binding.weatherIcon.setImageResource(item.iconResId)
            binding.weatherDesc.setText(item.desc)
            updateBackground(item.isSelected)

            // 设置点击事件
            binding.root.setOnClickListener {
                clickCallback(item)
            }
        }

        /**
         * Selected rows get the feedback item drawable; others are transparent so the dialog
         * background shows through.
         */
        fun updateBackground(isSelected: Boolean) {
            if (isSelected) {
                binding.root.setBackgroundResource(R.drawable.weather_feed_back_item_bg)
            } else {
                binding.root.setBackgroundResource(android.R.color.transparent)
            }
        }
    }
}
