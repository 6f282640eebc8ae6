/*
 * Carries a feedback response's integer score and record, both zero unless set.
 */
package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.JsonUtils.toJsonSafe

@Keep
data class WeatherFeedBackRespEntity(
    val score: Int = 0,
    val record: Int = 0,
) : Serializable {
    /**
     * Prints as JSON through toJsonSafe, not the data-class field list.
     */
    override fun toString(): String {
        return toJsonSafe(this)
    }
}
