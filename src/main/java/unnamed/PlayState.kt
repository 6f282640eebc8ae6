package unnamed

/**
 * 播放状态
 */
enum class PlayState {
    /**
     * There are only two states, with no paused state between them.
     */
    PLAYING, // 播放中
    STOP     // 已停止
}
