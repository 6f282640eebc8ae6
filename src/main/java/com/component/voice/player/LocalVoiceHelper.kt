package com.component.voice.player

import java.io.File
import unnamed.AppContext
import unnamed.AppExecutors
import unnamed.Logger2

/**
 * The clips bundled with the app (assets/voice, named local_voice_*) are copied once into the
 * app's files, where MediaPlayer can open them by path.
 */
object LocalVoiceHelper {
    private const val ASSETS_DIR = "voice"

    fun getLocalVoiceDir(): File = File(AppContext.getContext().filesDir, "local_voice")

    /**
     * Copies the bundled clips not yet copied off the main thread, then runs [block] on the main
     * thread. A missing or unreadable asset only leaves that clip out.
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
            AppExecutors.mainExecutor.execute {
                block.invoke()
            }
        }
    }
}
