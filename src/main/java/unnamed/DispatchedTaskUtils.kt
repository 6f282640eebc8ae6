/*
 * Resumes a continuation while honouring its dispatcher and job cancellation. It dispatches when
 * the dispatcher requires it, or queues on an unconfined event loop that is already active.
 * Otherwise it resumes inline on the current thread's event loop and drains the queued unconfined
 * tasks afterward.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi

val UNDEFINED = Symbol("UNDEFINED")
@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

/**
 * 以可取消方式恢复续体：需要分派时交给调度器，否则在当前线程的事件循环中直接恢复；
 * 所属任务已取消时以取消异常恢复。
 */
@InternalCoroutinesApi
public fun <T> Continuation<T>.resumeCancellable(result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {
    if (this is DispatchedContinuation) {
        val state = result.toState(onCancellation)
        // The state and resume mode are stored before this continuation is handed over, so the
        // task finds them when it later runs.
        if (dispatcher.isDispatchNeeded(context)) {
            _state = state
            resumeMode = 1
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            // When an unconfined loop is already running on this thread, the continuation is
            // queued rather than resumed inline, so it runs after the current unconfined work
            // instead of nested inside it.
            if (eventLoop.isUnconfinedLoopActive) {
                _state = state
                resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                // The use count is raised for the whole inline resume and lowered in the finally
                // block, even when resuming fails.
                eventLoop.incrementUseCount(true)
                try {
                    val job = context[Job]
                    // A job that is no longer active turns the resume into a failure carrying its
                    // cancellation exception, and the original state is passed to
                    // cancelCompletedResult.
                    val cancelled = if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        cancelCompletedResult(state, cause)
                        resumeWith(Result.failure(cause))
                        true
                    } else {
                        false
                    }
                    if (!cancelled) {
                        val delegate = continuation
                        val delegateContext = delegate.context
                        val oldValue = updateThreadContext(delegateContext, countOrElement)
                        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                            delegate.updateUndispatchedCompletion(delegateContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                restoreThreadContext(delegateContext, oldValue)
                            }
                        }
                    }
                    // 处理事件循环中排队的非受限任务
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (e: Throwable) {
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    } else {
        resumeWith(result)
    }
}
