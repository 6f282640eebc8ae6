/*
 * Reacts to the app entering and leaving the foreground, as reported through onDurationStart and
 * onDurationEnd. On return it may hand the top activity to HotStartManager for a hot-start splash,
 * and on leaving it stops voice playback.
 */
package unnamed

import com.component.voice.player.VoicePlayer

/**
 * 应用前后台状态监听器
 * 实现 [DurationListener] 接口，监听应用进入前台和退出前台的事件
 *
 * 主要功能：
 * 1. 在应用回到前台时触发热启动逻辑
 * 2. 处理协议检查和闪屏页加载
 * 3. 在应用退到后台时停止语音播放
 */
class AppForegroundListener : DurationListener {
    /**
     * 当应用进入前台时触发
     * @param during 时长（毫秒）
     */
    override fun onDurationStart(during: Long) {
        AppLogger.e("ztx", "onForeground")
        // 获取当前栈顶Activity
        val topActivity = ActivityStack.currentActivity()
        // A pending skip request is consumed here: the flag is reset, so only this one return to
        // the foreground is skipped.
        if (HotStartManager.isSkipHotSplash()) {
            HotStartManager.setSkipHotSplash(false)
            return
        }
        // 检查用户是否已同意隐私政策，未同意则直接返回
        if (!WeatherSettings.protocolAccepted) {
            return
        }
        // 当前Activity不是在忽略列表中，则处理热启动
        if (topActivity != null
            && !HotStartManager.ignoredActivityNames.contains(topActivity.javaClass.name)) {
            HotStartManager.handleHotStart(topActivity, during)
        }
    }

    /**
     * 当应用退出前台时触发
     * @param during 时长（毫秒）
     */
    override fun onDurationEnd(during: Long) {
        AppLogger.e("ztx", "onBackground")
        // 停止语音播放
        VoicePlayer.onBackgroundStop()
    }
}
