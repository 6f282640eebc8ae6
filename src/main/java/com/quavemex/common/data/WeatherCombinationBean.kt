/*
 * Holds a list of alerts, empty by default rather than null.
 */
package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WeatherCombinationBean(var alert: List<AlertEntity> = emptyList()) : Serializable
