package com.comm.common_res.helper

import com.quavemex.common.data.CurrentCity
import com.quavemex.common.data.lat
import com.quavemex.common.data.lon

/**
 * The common parameters of a weather request: the city the app shows now and, for the location city,
 * the last location fix.
 */
class RequestParamHelper private constructor() {

    fun getRequestParam(): Map<String, String> {
        val gps = CurrentCity.isLocationCity
        return mapOf(
            "areaCode" to CurrentCity.areaCode,
            "isGps" to if (gps) "1" else "0",
            "longitude" to if (gps) lon else "",
            "latitude" to if (gps) lat else "",
        )
    }

    companion object {
        private val instance = RequestParamHelper()

        fun get(): RequestParamHelper = instance
    }
}
