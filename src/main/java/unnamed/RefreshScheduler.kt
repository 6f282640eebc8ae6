/*
 * Runs registered listeners on a timer. On its first call, startRefresh creates a single-thread
 * scheduler that runs refreshAll at a fixed rate. refreshAll posts each listener's onTimeReceive
 * to AppExecutors.mainExecutor. Listeners are stored in a concurrent map by key, so registering an
 * existing key replaces the old listener. The interval is read only when scheduling starts, so
 * setInterval affects the timer only if it is called before startRefresh.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

object RefreshScheduler {

    /**
     * In seconds, and used as both the initial delay and the period; for example, 300 means the
     * first run comes five minutes after startRefresh.
     */
    private var refreshInterval: Long = 300
    @Volatile
    private var started = false
    private val callbacks = ConcurrentHashMap<String, TimeReceiveListener>()

    private var refreshFuture: Future<*>? = null

    /**
     * 执行刷新任务
     */
    private fun refreshAll() {
        try {
            // The try covers only the loop and the posting; an exception thrown by onTimeReceive
            // happens later on the main executor and is not caught here.
            for (callback in callbacks) {// 拿到监听
                AppLogger.debug("dev", "refreshTime:${refreshInterval}s，执行刷新任务")
                // 执行刷新逻辑
                AppExecutors.mainExecutor.execute {
                    callback.value.onTimeReceive()
                }
            }
        } catch (e: Exception) {
            AppLogger.debug("dev", "e:${e.message}")
        }
    }

    fun setInterval(seconds: Long) {
        refreshInterval = seconds
    }

    /**
     * 添加监听
     */
    @Synchronized
    fun registerCallback(key: String, callback: TimeReceiveListener) = apply {
        callbacks.remove(key)
        callbacks[key] = callback
        AppLogger.info("dev", "registerCallback")
    }

    /**
     * 移除监听
     */
    @Synchronized
    fun removeCallback(key: String) = apply {
        callbacks.remove(key)
        AppLogger.info("dev", "removeCallback")
    }

    /**
     * 开启定时任务
     */
    fun startRefresh() {
        if (!started) {
            started = true
            val scheduler = ScheduledThreadPoolExecutor(1, Executors.defaultThreadFactory())
            refreshFuture = scheduler.scheduleAtFixedRate(
                ::refreshAll,
                refreshInterval,
                refreshInterval,
                TimeUnit.SECONDS
            )
        }
    }

}
