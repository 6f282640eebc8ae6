package com.comm.common_sdk.base.response

import androidx.annotation.Keep

/** Current temperature of one followed city, as the city picker reads it. */
@Keep
data class CitiesRealTimeWeatherVO(var areaCode: String? = null, var temp: Double = 0.0)
