/*
 * Implements the map's camera-change callbacks with empty bodies, so camera movements trigger no
 * work.
 */
package com.quavemex.module.weather.graphic

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

class EmptyCameraChangeListener : AMap.OnCameraChangeListener {

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {

    }

    override fun onCameraChange(cameraPosition: CameraPosition) {

    }

}
