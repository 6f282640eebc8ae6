package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/** One page of the voice weather report: an event (wind, rain ...), its text and art. */
@Keep
data class VoicePlayEntity(
    var eventTypeName: String? = null,
    var eventDesc: String? = null,
    var other: String? = null,
    var weatherBgResId: Int = 0,
    var weatherImgResId: Int = 0,
) : Serializable
