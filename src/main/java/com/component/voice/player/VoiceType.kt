package com.component.voice.player

/**
 * Kind of broadcast; picks the bundled opening clip that goes before the weather sections.
 */
enum class VoiceType(val openingClip: String) {
    NORMAL("local_voice_normal.mp3")
}
