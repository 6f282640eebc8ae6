package com.component.editcity.service

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.brivotra.settings.tab.OtherSettingActivity
import com.galvania.location.LocationHandler
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.module.weather.city.vm.CityViewModel
import com.service.editcity.EditCityServerDelegateSub
import unnamed.AddCityCallback
import unnamed.CurrentCityHolder
import unnamed.WeatherKeyValueStore

/** What the city screens ask of the app: its answers (EditCityServerDelegateSub), its location, its home city. */
object EdSubDelegateService {
    private var locationHandler: LocationHandler? = null

    @JvmStatic
    fun getInstance(): EdSubDelegateService = this

    fun getLocationDetailAddress(): String? =
        ARouter.getInstance().navigation(EditCityServerDelegateSub::class.java)?.locationDetailAddress

    /** Locates the device and follows the city it is in as the location city, as the app's home does; then callback runs. */
    fun startLocation(activity: FragmentActivity?, callback: AddCityCallback) {
        if (activity == null) return
        val viewModel = ViewModelProvider(activity)[CityViewModel::class.java]
        locationHandler = LocationHandler(activity).apply {
            startLocation { info ->
                if (info.isSuccess()) viewModel.getAreaCode(info) { callback.onCityAdded() }
            }
        }
    }

    fun destroyLocation() {
        locationHandler?.release()
        locationHandler = null
    }

    /** The app pairs with no watch, so no watch is told of the cities. */
    fun notificationHWWatch() = Unit

    /** Forgets the coordinates of the location city. */
    fun resetLatLonEmpty() {
        WeatherKeyValueStore.putString("key_lon", "")
        WeatherKeyValueStore.putString("key_lat", "")
    }

    /** Tells the app's screens that the city the home shows changed. */
    fun locationCityChangeEvent(areaCode: String?, cityName: String?) = CurrentCityHolder.update(areaCode)

    /** The app's push follows the default city in its database by itself (CityPushManager), and it has no desktop widget. */
    fun dealDeskPushCityInfo(city: AttentionCityEntity?) = Unit

    fun goToSettingActivity(context: Context?) {
        context?.startActivity(Intent(context, OtherSettingActivity::class.java))
    }
}
