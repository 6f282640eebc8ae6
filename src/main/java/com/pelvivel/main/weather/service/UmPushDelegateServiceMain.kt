package com.pelvivel.main.weather.service

import android.app.Activity
import com.component.umeng.UmUtils

/** The push statistics of the old home: it counts an app start with the push service. */
class UmPushDelegateServiceMain private constructor() {
    fun appStartCensus(activity: Activity) = UmUtils.onAppStart(activity)

    companion object {
        private val instance = UmPushDelegateServiceMain()

        fun getInstence(): UmPushDelegateServiceMain = instance
    }
}
