package com.quavemex.module.weather.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.R
import com.comm.res.databinding.WeatherSearchCityListItemEmptyBinding
import com.comm.res.databinding.WeatherSearchCityListItemViewBinding
import com.quavemex.common.data.SearchCityEntity
import unnamed.ThemeAttrs

/**
 * Results of the keyword search on the city search page. Every occurrence of the keywords in a
 * city name is drawn in the theme colour; an empty result shows a single "no city found" row.
 * Tapping a city hands it to clickCallback.
 */
class SearchCityAdapter(private val clickCallback: (SearchCityEntity) -> Unit) :
    ListAdapter<SearchCityEntity?, RecyclerView.ViewHolder>(SearchCityDiffCallback()) {

    companion object {
        private const val TYPE_CITY = 0
        private const val TYPE_EMPTY = 1
    }

    private var keywords: String = ""

    /**
     * Rows already shown are redrawn at once with the new marks; results of the new search follow
     * through submitList.
     */
    fun setKeywords(keywords: String) {
        this.keywords = keywords
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (currentList.isEmpty()) 1 else currentList.size

    /**
     * The "no city found" row is no item of the list, so the inserts and removals the list reports
     * miss it when a search goes from no result to results or back: the rows are redrawn instead.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<SearchCityEntity?>, currentList: MutableList<SearchCityEntity?>
    ) {
        if (previousList.isEmpty() != currentList.isEmpty()) notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (currentList.isEmpty()) TYPE_EMPTY else TYPE_CITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_EMPTY) {
            EmptyViewHolder(WeatherSearchCityListItemEmptyBinding.inflate(inflater, parent, false))
        } else {
            CityViewHolder(WeatherSearchCityListItemViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CityViewHolder) {
            getItem(position)?.let { holder.bind(it) }
        }
    }

    /**
     * Marks each occurrence of keywords in name, e.g. "江" in "江门" and "镇江".
     */
    private fun highlight(name: String, color: Int): CharSequence {
        if (keywords.isEmpty()) {
            return name
        }
        val spannable = SpannableString(name)
        var start = name.indexOf(keywords)
        while (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color), start, start + keywords.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = name.indexOf(keywords, start + keywords.length)
        }
        return spannable
    }

    inner class CityViewHolder(val binding: WeatherSearchCityListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: SearchCityEntity) {
            val color = ThemeAttrs.getThemeColor(itemView.context, R.attr.colorTheme)
            binding.tvTitle.text = highlight(entity.areaName ?: "", color)
            binding.tvAddress.visibility = View.GONE
            binding.tvLabel.visibility = View.GONE
            binding.root.setOnClickListener { clickCallback(entity) }
        }
    }

    class EmptyViewHolder(binding: WeatherSearchCityListItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SearchCityDiffCallback : DiffUtil.ItemCallback<SearchCityEntity?>() {
        override fun areItemsTheSame(oldItem: SearchCityEntity, newItem: SearchCityEntity): Boolean =
            oldItem.areaCode == newItem.areaCode

        override fun areContentsTheSame(oldItem: SearchCityEntity, newItem: SearchCityEntity): Boolean =
            oldItem == newItem
    }
}
