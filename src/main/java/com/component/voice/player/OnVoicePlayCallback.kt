package com.component.voice.player

/**
 * Progress of a voice broadcast: started, moved on to the content segment [index], stopped.
 */
interface OnVoicePlayCallback {
    fun onStart()

    fun onNext(index: Int)

    fun onStop()
}
