package com.component.voice.player

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands every event to all registered callbacks, in the order they registered. The list may change
 * while an event is handed out (a callback may remove itself).
 */
class CompositeVoicePlayCallback : OnVoicePlayCallback {
    private val callbacks = CopyOnWriteArrayList<OnVoicePlayCallback>()

    fun registerOnVoicePlayCallback(callback: OnVoicePlayCallback) {
        callbacks.addIfAbsent(callback)
    }

    fun removeOnVoicePlayCallback(callback: OnVoicePlayCallback) {
        callbacks.remove(callback)
    }

    override fun onStart() {
        callbacks.forEach { it.onStart() }
    }

    override fun onNext(index: Int) {
        callbacks.forEach { it.onNext(index) }
    }

    override fun onStop() {
        callbacks.forEach { it.onStop() }
    }
}
