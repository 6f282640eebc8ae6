package com.quavemex.module.weather.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.module.weather.home.WeatherFragment

/**
 * Home pager: one WeatherFragment per followed city, over the host's list by reference. A page's
 * id is its city's city_id, so the pager tags each page "f" + city_id and keeps a city's page when
 * the list is reordered or a city is added or removed.
 */
class WeatherFragmentAdapter(
    fragment: Fragment,
    private val dataList: MutableList<AttentionCityEntity?>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): Fragment {
        return WeatherFragment.newInstance(dataList[position])
    }

    override fun getItemId(position: Int): Long {
        return dataList[position]?.city_id?.toLong() ?: position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return dataList.indices.any { getItemId(it) == itemId }
    }
}
