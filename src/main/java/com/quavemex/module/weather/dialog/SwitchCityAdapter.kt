/*
 * Lists followed cities as rounded weather cards and reports taps through the constructor
 * callback. ListAdapter diffs each submitted list with AttentionCityDiffCallback.
 * onCreateViewHolder inflates one card, and onBindViewHolder passes each item to ViewHolder.bind,
 * which fills the texts and sets the skycon background, the click handler and the rounded outline.
 */
package com.quavemex.module.weather.dialog

import android.content.res.Resources
import android.graphics.Outline
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.comm.res.databinding.WeatherCityManagerListItemViewBinding
import com.quavemex.common.data.AttentionCityEntity
import unnamed.AttentionCityDiffCallback
import unnamed.TextViewStyler
import unnamed.WeatherResourceMapper

class SwitchCityAdapter(private val clickCallback: (AttentionCityEntity) -> Unit) :
    ListAdapter<AttentionCityEntity, SwitchCityAdapter.ViewHolder>(AttentionCityDiffCallback()) {

    class ViewHolder(val binding: WeatherCityManagerListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvWeatherTemperature.apply { TextViewStyler.applyStyle(this) }
        }

        /**
         * Converts 16 dp to pixels using the system display metrics. For example, at density 3.0
         * this gives 48 px, which is used as the corner radius.
         */
        private val mBgRound =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)

        fun bind(cityInfo: AttentionCityEntity, clickCallback: (AttentionCityEntity) -> Unit) {
            binding.tvCityName.text = cityInfo.cityName
            binding.tvWeatherTemperature.text = cityInfo.avgTemp
            binding.tvWeatherStatus.text = WeatherResourceMapper.getSkyconText(cityInfo.skycon)
            // Shows the range as, for example, "最高 30°  最低 21°" when maxTemp is 30 and minTemp is
            // 21.
            binding.tvWeatherSection.text = "最高 ${cityInfo.maxTemp}°  最低 ${cityInfo.minTemp}°"

            binding.root.setBackgroundResource(WeatherResourceMapper.getSkyconCode(cityInfo.skycon))
            binding.root.setOnClickListener { clickCallback(cityInfo) }
            // getOutline reads the view's current width and height, so the rounded rect follows
            // the card's laid-out size. clipToOutline then clips the skycon background to those
            // corners.
            binding.root.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    view?.let {
                        outline?.setRoundRect(0, 0, it.width, it.height, mBgRound)
                        it.clipToOutline = true
                    }
                }

            }

            // Holders are recycled, so the else branch clears any street left by a previous item.
            // Only the location city shows an address.
            if (cityInfo.isLocationCity) {
                binding.tvAddress.text = cityInfo.street
            } else {
                binding.tvAddress.text = ""
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WeatherCityManagerListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each tap passes the entity bound at that moment to clickCallback.
        holder.bind(getItem(position)) { clickCallback.invoke(it) }
    }

}
