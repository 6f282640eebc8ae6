package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One weather alert of a city.
 */
@Keep
data class AlertEntity(
    var title: String? = null,
    var type: String? = null,
    var level: String? = null,
    var description: String? = null,
    var publishTime: Long = 0,
    var homeIconSlicesUrl: String? = null,
) : Serializable
