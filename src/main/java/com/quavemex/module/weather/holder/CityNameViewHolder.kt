/*
 * Renders one city in a search result list and passes taps to the caller. bindData styles the name
 * from data.isAttention. The click listener switches the row to the selected look and then hands
 * the same CityEntity to clickCallback.
 */
package com.quavemex.module.weather.holder

import android.annotation.SuppressLint
import com.comm.res.R
import com.comm.res.databinding.WeatherCitySearchListItemCityNameViewBinding
import com.quavemex.common.data.CityEntity
import unnamed.ThemeAttrs
import unnamed.resolveThemeAttr

class CityNameViewHolder(

    private val clickCallback: (CityEntity) -> Unit,

    val binding: WeatherCitySearchListItemCityNameViewBinding
) :
    BaseViewHolder<CityEntity>(binding.root) {
    /**
     * Binds the specified data to the holder.
     *
     * @param data The data to bind to the holder.
     */
    @SuppressLint("SetTextI18n", "UseKtx")
    override fun bindData(data: CityEntity) {
        binding.apply {
            // A null name shows "--" instead of an empty row.
            tvCityName.text = data.name ?: "--"
            
            // Both branches set the background and the text color, so a recycled holder never
            // keeps the previous city's styling.
            if (data.isAttention) {
                tvCityName.setBackgroundResource(R.drawable.weather_city_search_list_item_selected_bg)
                tvCityName.setTextColor(ThemeAttrs.getThemeColor(itemView.context, R.attr.colorTheme)) 
            } else {
                tvCityName.setBackgroundResource(R.drawable.weather_city_search_list_item_unselected_bg)
                tvCityName.setTextColor(itemView.context.resolveThemeAttr(R.attr.colorMainText)) 
            }

            // The listener is replaced on every bind, so it always holds the current data. The
            // selected look is applied directly here rather than by rebinding the row.
            root.setOnClickListener {
                tvCityName.setBackgroundResource(R.drawable.weather_city_search_list_item_selected_bg)
                tvCityName.setTextColor(ThemeAttrs.getThemeColor(itemView.context, R.attr.colorTheme))
                clickCallback(data)
            }

        }
    }

}
