/*
 * Wraps a LocationClient built from the given context and passes each location result to a
 * caller's callback. startLocation registers the listener and then starts the client. By default,
 * the first result stops and destroys the client before the callback runs, so one handler gives
 * one fix. When registered on a Lifecycle, it also stops updates on ON_STOP and destroys the
 * client on ON_DESTROY.
 */
package com.galvania.location

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.ActivityLocationSource
import unnamed.LocationClient
import unnamed.LocationInfo

class LocationHandler(context: Context) : LifecycleObserver {

    private var mLocationClient: LocationClient? = null

    init {
        Log.i("LocationHandler","初始化定位实例")
        mLocationClient = LocationClient.create(ActivityLocationSource(context))
    }


    fun release() {
        Log.i("LocationHandler","定位成功,销毁定位实例")
        mLocationClient?.onDestroy()
    }

    fun startLocation(isAutoRelease: Boolean = true, block: (LocationInfo) -> Unit) {
        mLocationClient?.setLocationListener {
            // Cleanup runs before block, so the client is already stopped and released when the
            // caller receives the result.
            if (isAutoRelease) {
                stopLocation()
                release()
            }
            block.invoke(it)
        }
        Log.i("LocationHandler","开始定位...")
        mLocationClient?.startLocation()
    }

    fun stopLocation() {
        Log.i("LocationHandler","定位成功,停止定位")
        mLocationClient?.stopLocation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopLocation()
    }
}
