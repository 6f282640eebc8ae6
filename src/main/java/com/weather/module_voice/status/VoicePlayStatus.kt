package com.weather.module_voice.status

import unnamed.WeatherKeyValueStore

/**
 * The timed voice broadcast as the user set it on the voice page, kept in the app's key-value
 * store: whether it is on, its time of day ("HH:mm"), the weekdays it repeats on (1 Monday .. 7
 * Sunday) and whether the page has shown its tips.
 */
class VoicePlayStatus private constructor() {
    fun isTimingPlay(): Boolean = WeatherKeyValueStore.getBoolean(KEY_TIMING, false)

    fun setTimingPlay(on: Boolean) = WeatherKeyValueStore.putBoolean(KEY_TIMING, on)

    fun getPlayVoiceTime(): String = WeatherKeyValueStore.getString(KEY_TIME, null) ?: DEFAULT_TIME

    fun setPlayVoiceTime(time: String) = WeatherKeyValueStore.putString(KEY_TIME, time)

    fun getRepeatTime(): List<Int> =
        WeatherKeyValueStore.getString(KEY_REPEAT, null).orEmpty().split(",").mapNotNull { it.toIntOrNull() }

    fun setRepeatTime(days: List<Int>) = WeatherKeyValueStore.putString(KEY_REPEAT, days.joinToString(","))

    fun isTimingDialogShown(): Boolean = WeatherKeyValueStore.getBoolean(KEY_TIPS, false)

    fun showTimingDialogFinish() = WeatherKeyValueStore.putBoolean(KEY_TIPS, true)

    companion object {
        private const val KEY_TIMING = "voice_timing_play"
        private const val KEY_TIME = "voice_play_time"
        private const val KEY_REPEAT = "voice_repeat_time"
        private const val KEY_TIPS = "voice_timing_tips_shown"
        private const val DEFAULT_TIME = "07:00"
        private val INSTANCE = VoicePlayStatus()

        @JvmStatic
        fun get(): VoicePlayStatus = INSTANCE
    }
}
