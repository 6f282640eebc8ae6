/*
 * Declares a single callback that resumes a waiting continuation after a given number of
 * milliseconds.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * 在指定的毫秒数之后恢复 continuation 的接口
 */
@InternalCoroutinesApi
interface DelayScheduler {
    fun scheduleResume(timeMillis: Long, continuation: ResumableContinuation<Unit>)
}
