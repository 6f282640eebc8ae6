package com.quavemex.common.data.biz

import androidx.annotation.Keep

/**
 * What the permanent notification shows of the current city; level is the play animation frame of the listen button.
 */
@Keep
data class Weather(
    var icon: Int = 0,
    var city: String = "",
    var wInfo: String = "",
    var tInfo: String = "",
    var airIcon: Int = 0,
    var air: String = "",
    var rain: String = "",
    var time: String = "",
    var weatherType: String = "",
    var level: Int = 0,
) {
    companion object {
        /** A notification with no weather yet: it shows the no-data layout. */
        fun gen() = Weather()
    }
}
