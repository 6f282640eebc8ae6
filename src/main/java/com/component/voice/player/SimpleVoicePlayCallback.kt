package com.component.voice.player

/**
 * Callback with empty bodies, for listeners that care about some of the events only.
 */
open class SimpleVoicePlayCallback : OnVoicePlayCallback {
    override fun onStart() {
    }

    override fun onNext(index: Int) {
    }

    override fun onStop() {
    }
}
