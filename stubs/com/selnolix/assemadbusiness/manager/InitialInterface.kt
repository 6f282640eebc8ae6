package com.selnolix.assemadbusiness.manager

import android.util.Log

/** Stand-in for the ad SDK's config start-up (the SDK is not served): there is no config to fetch. */
class InitialInterface private constructor() {
    fun initConfig() {
        Log.d("AdSdkStandIn", "initConfig: no ad config (stand-in)")
    }

    companion object {
        private val instance = InitialInterface()

        fun getInstance(): InitialInterface = instance
    }
}
