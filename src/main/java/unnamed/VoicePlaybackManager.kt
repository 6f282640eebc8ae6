package unnamed

import com.component.voice.player.VoicePlayer

/** The voice player as the other version's screens reach it: the app's VoicePlayer. */
object VoicePlaybackManager {
    @JvmStatic
    fun get(): VoicePlayer = VoicePlayer
}
