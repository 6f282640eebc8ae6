package com.quavemex.module.weather.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.module.weather.home.WeatherFragment

/**
 * Home pager: one WeatherFragment per followed city, over the host's list by reference. A page's
 * id is its city's city_id, so the pager tags each page "f" + city_id and keeps a city's page when
 * the list is reordered or a city is added or removed. The location city keeps its city_id when it
 * is located in another area, so its page stays and, when the list is reloaded, loads the new area.
 */
class WeatherFragmentAdapter(
    private val fragment: Fragment,
    private val dataList: MutableList<AttentionCityEntity?>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): Fragment {
        return WeatherFragment.newInstance(dataList[position])
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val city = dataList[position] ?: return
        val page = fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position)) as? WeatherFragment ?: return
        if (page.uiDataStore.areaCode.isNotEmpty() && page.uiDataStore.areaCode != city.areaCode) {
            page.initUIData(city)
            page.requestData()
        }
    }

    override fun getItemId(position: Int): Long {
        return dataList[position]?.city_id?.toLong() ?: position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return dataList.indices.any { getItemId(it) == itemId }
    }
}
