package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * What the voice broadcast says for a city: the sentences in the order the clips are played, and
 * one page per spoken section for the voice screen.
 */
@Keep
data class SpeechContentEntity(
    var cityName: String = "",
    var speechText: String = "",
    var voicePlayEntities: List<VoicePlayEntity> = emptyList(),
) : Serializable
