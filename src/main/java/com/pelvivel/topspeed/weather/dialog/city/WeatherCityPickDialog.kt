/*
 * Shows the followed cities in a dialog and hands the tapped one back through confirm. On
 * construction it sorts the followed city list, passes it to WeatherCityPickAdapter together with
 * the location address from the ARouter service, and wires the close button. show(data) then loads
 * real-time temperatures before displaying. A tap on a row calls confirm with that entity and
 * dismisses the dialog.
 */
package com.pelvivel.topspeed.weather.dialog.city

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.base.response.CitiesRealTimeWeatherVO
import com.fortyfivepre.weather.R
import com.service.editcity.EditCityServerDelegateSub
import com.quavemex.common.data.AttentionCityEntity
import unnamed.AttentionCityManager
import unnamed.BaseDialog
import java.util.Collections

class WeatherCityPickDialog(context: Context, confirm: (AttentionCityEntity) -> Unit) :
    BaseDialog(context, R.layout.dialog_weather_city_picker_layout) {

    private val timeSelectAdapter: WeatherCityPickAdapter by lazy {
        WeatherCityPickAdapter(object : WeatherCityPickAdapter.Callback {
            override fun onItemClick(position: Int) {
                // Hand the picked city to the caller and close the dialog
                timeSelectAdapter.list.getOrNull(position)?.let { confirm(it) }
                // The dialog closes even when the position matched no city, e.g. NO_POSITION.
                dismiss()
            }
        })
    }

    /**
     * Computed once on first use and sorted by the entity's natural order; if fetching or sorting
     * throws, the error is printed and whatever cityList held at that point is used, which may be
     * null or unsorted.
     */
    private val attentionCityWeatherEntityList: List<AttentionCityEntity>? by lazy {
        var cityList: List<AttentionCityEntity>? = null
        try {
            cityList = AttentionCityManager.getInstance().attentionCityList
            if (cityList != null && cityList.isNotEmpty()) {
                Collections.sort(cityList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@lazy cityList
    }

    init {
        (getView(R.id.weather_city_rv) as RecyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = timeSelectAdapter
            timeSelectAdapter.initCity(
                attentionCityWeatherEntityList,
                ARouter.getInstance().navigation(EditCityServerDelegateSub::class.java).locationDetailAddress
            )
            getView(R.id.weather_city_close).setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The adapter already holds the cities from init, so this only fills temperatures and then
     * shows the dialog.
     */
    fun show(data: List<CitiesRealTimeWeatherVO>) {
        timeSelectAdapter.initCitiesRealTime(data)
        show()
    }
}
