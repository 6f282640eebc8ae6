/*
 * Waits 800 ms, clears WeatherViewModel.appStart, then, only if the privacy policy is agreed,
 * toggles VoicePlayer: stops a running playback, otherwise starts one.
 */
package com.quavemex.module.weather.home.vm

import com.component.voice.player.VoicePlayer
import unnamed.Logger2
import unnamed.PrivacyDialogHelper
import kotlinx.coroutines.delay

internal suspend fun autoVoicePlayTask() {
    delay(800L)
    Logger2.d("ztx", "自动语音播报")
    WeatherViewModel.appStart = false
    if (PrivacyDialogHelper.hasAgreedPolicy()) {
        if (VoicePlayer.isPlaying) {
            VoicePlayer.stopPlay()
        } else {
            VoicePlayer.startPlay()
        }
    }
}
