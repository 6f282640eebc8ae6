/*
 * Handles a location result: it does nothing once the activity is gone or the fragment is
 * detached. A failed location, or a failed area-code lookup, falls back to requestData for the
 * city shown now. On success, WeatherViewModel.getAreaCode takes over, and RelocationCallback
 * updates the page.
 */
package com.quavemex.module.weather.home

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.quavemex.module.weather.home.vm.WeatherViewModel
import unnamed.AppStateUtils
import unnamed.AreaCodeCallback
import unnamed.LocationInfo

/**
 * 下拉刷新定位城市时的定位回调：定位成功后换取 areaCode 并保存定位城市，再交给 [RelocationCallback]
 * 刷新当前页；定位或换取失败时按原城市刷新，让下拉头结束。
 */
class LocationCallback(
    private val activity: Activity,
    private val weatherFragment: WeatherFragment
) : (LocationInfo) -> Unit {

    override fun invoke(location: LocationInfo) {
        // Checked first, so that a late result never touches a finished activity or a detached
        // fragment.
        if (!AppStateUtils.isActivityAlive(activity) || !weatherFragment.isAdded) return
        if (!location.isSuccess()) {
            weatherFragment.requestData()
            return
        }
        // The page updates itself through RelocationCallback, so no city-change notice is sent.
        ViewModelProvider(weatherFragment)[WeatherViewModel::class.java].getAreaCode(
            location, false, object : AreaCodeCallback {
                // Left empty on purpose: on success the page update comes from RelocationCallback.
                override fun getAreaCodeSuccess(areaCode: String) {}

                override fun getAreaCodeFail(msg: String) {
                    // Reloads the current city, so that the refresh still completes.
                    weatherFragment.requestData()
                }
            }, RelocationCallback(weatherFragment)
        )
    }
}
