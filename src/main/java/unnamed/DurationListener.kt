package unnamed

/**
 * 时长监听接口
 */
interface DurationListener {
    /**
     * 开始播放回调
     *  @param during 总时长
     */
    fun onDurationStart(during: Long)

    /**
     * 播报句段总时长。
     */
    fun onDurationEnd(during: Long)
}
