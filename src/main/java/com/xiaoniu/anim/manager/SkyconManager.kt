package com.xiaoniu.anim.manager

import android.app.Activity
import android.widget.ImageView
import unnamed.WeatherResourceMapper

/**
 * Shows a sky condition in [skyconView], which the caller places. The app ships no sky
 * animations, so the view shows the condition's still weather icon; [repeat] and [startFrame] are
 * kept as the settings an animation would play with.
 */
class SkyconManager(activity: Activity) {
    val skyconView = ImageView(activity)
    var repeat = false
    var startFrame = 0f

    fun startAnimation(skycon: String?, isNight: Boolean) {
        skyconView.setImageResource(WeatherResourceMapper.getWeatherStateIcon(skycon, isNight))
    }
}
