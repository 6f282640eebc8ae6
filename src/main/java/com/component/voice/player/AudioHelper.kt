package com.component.voice.player

import android.content.Context
import android.media.AudioManager

/**
 * Reads and sets the volume of the music stream, which the broadcast plays on.
 */
object AudioHelper {
    private fun audioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun getCurrentMusicStreamVolume(context: Context): Int =
        audioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC)

    fun getMaxMusicStreamVolume(context: Context): Int =
        audioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun adjustMusicStreamVolume(context: Context, volume: Int) {
        audioManager(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }
}
