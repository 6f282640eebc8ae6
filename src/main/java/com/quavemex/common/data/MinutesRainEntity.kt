package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Minute-level precipitation of the next two hours; weatherType "雨" is rain, anything else snow.
 */
@Keep
data class MinutesRainEntity(
    var isShow: Boolean = false,
    var homeRain: Boolean = false,
    var precipitation_2h: List<Double>? = null,
    var description: String? = null,
    var weatherType: String? = null,
) : Serializable
