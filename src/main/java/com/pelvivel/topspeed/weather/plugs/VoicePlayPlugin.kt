package com.pelvivel.topspeed.weather.plugs

import com.quavemex.common.data.AttentionCityEntity

/** The voice report as the MVP screens reach it; the app's voice player (VoicePlayer) does the work. */
class VoicePlayPlugin private constructor() {
    /** The voice pages read the followed cities from the database, so a deleted city is gone from them already. */
    fun deleteAttentionCity(city: AttentionCityEntity) = Unit

    companion object {
        private val instance by lazy { VoicePlayPlugin() }

        @JvmStatic
        fun get(): VoicePlayPlugin = instance
    }
}
