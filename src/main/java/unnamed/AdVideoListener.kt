package unnamed

/**
 * 激励视频的广告监听
 */
interface AdVideoListener {
    // 广告激励回调用
    fun onAdVideoComplete()
}
