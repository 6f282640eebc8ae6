/*
 * Holds one wind reading for a date: average, maximum, minimum and current values plus text for
 * direction and speed. Every field is mutable and nullable except the Long date.
 */
package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.JsonUtils.toJsonSafe

@Keep
data class WindEntity(
    var avg: Entity? = null,
    var date: Long = 0,
    var directionOfDesc: String? = null,
    var max: Entity? = null,
    var min: Entity? = null,
    var speedOfDesc: String? = null,
    var value: Entity? = null,
) : Serializable {
    /**
     * Gives JSON text instead of the default data-class listing.
     */
    override fun toString(): String {
       return toJsonSafe(this)
    }
}
