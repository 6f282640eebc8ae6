/*
 * Binds a life-index section by building a list adapter whose item click reports the tapped
 * entry's name and the current city through one of three reporter calls, picked by form. The click
 * then opens a detail dialog for that entry with the section's todayWeather. The adapter is only
 * attached and filled when living_list is non-null.
 */
package com.quavemex.module.weather.holder

import androidx.fragment.app.FragmentManager
import com.comm.res.databinding.WeatherLifeIndexLayoutBinding
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.LifeIndexVO
import com.quavemex.module.weather.adapter.LifeIndexAdapter
import com.quavemex.module.weather.dialog.LifeIndexItemDialog
import unnamed.LifeIndexReporter

class LifeIndexViewHolder(private val binding: WeatherLifeIndexLayoutBinding, private val form: String, private val fragmentManager: FragmentManager) : BaseViewHolder<LifeIndexVO>(binding.root) {

    override fun bindData(data: LifeIndexVO) {
        val lifeIndexAdapter = LifeIndexAdapter {
            // A null name is reported as an empty string.
            var tabLabel = it.name ?: ""
            if (form == "live") {
                LifeIndexReporter.reportLive(tabLabel, CurrentCity.cityName)
            } else if (form == "45") {
                LifeIndexReporter.report45(tabLabel, CurrentCity.cityName)
            } else {
                LifeIndexReporter.reportOther(tabLabel, CurrentCity.cityName)
            }

            LifeIndexItemDialog.newInstance(it, data.todayWeather).show(fragmentManager, "life_index_item")
        }
        data.living_list?.let {
            binding.livingIndexRecycler.adapter = lifeIndexAdapter
            lifeIndexAdapter.submitList(it)
        }

    }
}
