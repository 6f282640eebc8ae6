/*
 * One life index of the living_list: name, icon URL, brief and details.
 */
package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LifeIndexEntity(
    var name: String? = null,
    var iconUrl: String? = null,
    var brief: String? = null,
    var details: String? = null,
) : Serializable
