package com.component.voice.player

import com.xiaoniuhy.oss.core.bean.VoiceAssembleComplete
import java.io.File
import unnamed.AppContext
import unnamed.AppExecutors
import unnamed.AssembleCallback
import unnamed.Logger2
import unnamed.SdkInitializer

/**
 * The clips bundled with the app (assets/voice, named local_voice_*) are copied once into the
 * app's files, where MediaPlayer can open them by path; before each play the weather's sections
 * are made there too.
 */
object LocalVoiceHelper {
    private const val ASSETS_DIR = "voice"

    fun getLocalVoiceDir(): File = File(AppContext.getContext().filesDir, "local_voice")

    /**
     * Copies the bundled clips not yet copied off the main thread, then makes the sections of the
     * city being played (VoicePlayer.mAreaCode, set by startPlay) from its cached weather: its
     * clips are fetched and merged, and [block] runs on the main thread once they are. A missing or
     * unreadable asset only leaves that clip out; without the city's weather nothing plays.
     */
    fun loadAssetsVoice(block: () -> Unit) {
        AppExecutors.backgroundExecutor.execute {
            val dir = getLocalVoiceDir()
            dir.mkdirs()
            VoiceType.values().forEach { type ->
                val target = File(dir, type.openingClip)
                if (!target.exists()) {
                    try {
                        AppContext.getContext().assets.open("$ASSETS_DIR/${type.openingClip}").use { input ->
                            target.outputStream().use { input.copyTo(it) }
                        }
                    } catch (e: java.io.IOException) {
                        target.delete()
                        Logger2.e("ztx", "本地语音不存在：${type.openingClip}")
                    }
                }
            }
            VoicePlayer.loadAnimData(VoicePlayer.mAreaCode, isPlay = true) { speechModel, _ ->
                // On the serial thread, where the clip downloads run too: none ends before the
                // assembler has asked for them all, so it merges the sections once.
                AppExecutors.serialExecutor.execute {
                    SdkInitializer.startVoiceDownload(AppContext.getString("oss"), speechModel, object : AssembleCallback {
                        override fun onComplete(assembleComplete: VoiceAssembleComplete, downloadedFiles: List<String>) {
                            block.invoke()
                        }
                    })
                }
            }
        }
    }
}
