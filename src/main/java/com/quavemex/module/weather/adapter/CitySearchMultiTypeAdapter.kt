/*
 * Sorts the entries of one flat list into title rows and city cells by their isTitle flag. It
 * creates a matching holder for each kind and binds each entry to it. Null entries count as city
 * cells but bind nothing.
 */
package com.quavemex.module.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.databinding.WeatherCitySearchListItemCityCategoryTitleBinding
import com.comm.res.databinding.WeatherCitySearchListItemCityNameViewBinding
import com.quavemex.common.data.CityCategoryData
import com.quavemex.common.data.CityEntity
import com.quavemex.module.weather.holder.BaseViewHolder
import com.quavemex.module.weather.holder.CityNameViewHolder

/**
 * The city grid of the search page over the activity's list by reference: a title row per
 * category (hot cities, foreign cities), followed by one cell per recommended city. Tapping a
 * city hands it to cityCallback.
 */
class CitySearchMultiTypeAdapter(
    private val dataSet: List<CityCategoryData?>,
    private val cityCallback: (CityEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_CATEGORY_TITLE = 0
        const val TYPE_CITY_NAME = 1
    }

    /**
     * Only isTitle == true makes a title row; a null entry, or one whose isTitle is not true,
     * counts as a city cell.
     */
    fun isCityCategory(position: Int): Boolean = dataSet[position]?.isTitle == true

    override fun getItemViewType(position: Int): Int {
        return if (isCityCategory(position)) TYPE_CATEGORY_TITLE else TYPE_CITY_NAME
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CATEGORY_TITLE) {
            CategoryTitleViewHolder(
                WeatherCitySearchListItemCityCategoryTitleBinding.inflate(inflater, parent, false)
            )
        } else {
            CityNameViewHolder(
                cityCallback,
                WeatherCitySearchListItemCityNameViewBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry binds nothing, so the reused holder keeps what it showed before.
        val data = dataSet[position] ?: return
        // The holder's class picks the binding; a city cell whose entry has no cityEntity is left
        // unbound.
        when (holder) {
            is CategoryTitleViewHolder -> holder.bindData(data)
            is CityNameViewHolder -> data.cityEntity?.let { holder.bindData(it) }
        }
    }

    /**
     * Title row: shows the category's title text and its icon resource.
     */
    class CategoryTitleViewHolder(val binding: WeatherCitySearchListItemCityCategoryTitleBinding) :
        BaseViewHolder<CityCategoryData>(binding.root) {
        override fun bindData(data: CityCategoryData) {
            binding.categoryTitle.text = data.title
            binding.categoryIcon.setImageResource(data.iconRes)
        }
    }
}
