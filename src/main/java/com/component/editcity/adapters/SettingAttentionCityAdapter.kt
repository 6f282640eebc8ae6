/*
 * Binds each followed city in convert, using the BaseQuickAdapter row pattern. The weather line
 * appears only when the city's weather date matches the date held by the adapter, which
 * setCurrentDateYYYYMMDD refreshes. setEditState only stores the mode, so rows change after the
 * caller triggers a rebind. Taps on the four child views registered in convert go to the adapter's
 * child-click listener.
 */
package com.component.editcity.adapters

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fortyfivepre.weather.R
import com.quavemex.common.data.AttentionCityEntity
import unnamed.DateUtils
import unnamed.WeatherResourceMapper
import java.util.Date

/**
 * The followed cities of the settings panel: name, today's weather (weather of another day is not
 * shown), the default mark, and in edit mode (state 1) the delete icon and "set as default".
 * The panel's own list is the adapter's data.
 */
class SettingAttentionCityAdapter(context: Context?, data: MutableList<AttentionCityEntity>?) :
    BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(R.layout.item_setting_attention_city, data) {
    /**
     * Only the value 1 is treated as edit mode; every other value means normal mode.
     */
    private var editState = 0
    /**
     * Captured when the adapter is created, so it keeps the old day until setCurrentDateYYYYMMDD
     * is called.
     */
    private var currentDateYYYYMMDD = today()

    fun setDatas(list: MutableList<AttentionCityEntity>?) {
        // The given list itself becomes the adapter's data, not a copy; null becomes a new empty
        // list.
        mData = list ?: ArrayList()
        notifyDataSetChanged()
    }

    fun updateItemData(city: AttentionCityEntity) {
        // Finds the city with indexOf, which uses the entity's equals; if the city is not in the
        // list, nothing is redrawn.
        val position = mData.indexOf(city)
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * Does not notify; the new mode shows only once the rows are bound again.
     */
    fun setEditState(editState: Int) {
        this.editState = editState
    }

    fun setCurrentDateYYYYMMDD() {
        currentDateYYYYMMDD = today()
    }

    private fun today() = DateUtils.formatDate("yyyy-MM-dd", Date())

    override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        // A city with no weather date counts as today; otherwise the two yyyy-MM-dd strings must
        // match exactly.
        val today = item.weatherInfoYYYYMMDD.let { it == null || it == currentDateYYYYMMDD }
        // The weather text is the skycon text, a space, then min~max°. It is empty when skycon is
        // null or the weather belongs to another day.
        helper.setText(R.id.tv_city_name, item.cityName)
            .setText(R.id.tv_city_weather, if (item.skycon != null && today) "${WeatherResourceMapper.getSkyconText(item.skycon)} ${item.minTemp}~${item.maxTemp}°" else "")
            .setText(R.id.tv_default_city_set, if (item.isDefaultCity) "默认" else "设为默认")
            .addOnClickListener(R.id.rl_city_item, R.id.iv_attention_city_delete_icon, R.id.tv_right_delete, R.id.tv_default_city_set)
        helper.getView<View>(R.id.iv_attention_city_location).visibility = if (item.isLocationCity) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.iv_attention_city_delete_icon).visibility = if (editState == 1) View.VISIBLE else View.GONE
        // The default city always shows its 默认 label; other cities show 设为默认 only in edit mode.
        helper.getView<View>(R.id.tv_default_city_set).visibility = if (item.isDefaultCity || editState == 1) View.VISIBLE else View.GONE
    }
}
