/*
 * Suspends a coroutine for a time by wrapping its continuation in a cancellable one, which the
 * context's delay scheduler resumes later.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = CancellableContinuation<Unit>(uCont.intercepted(), 1)
        cont.initCancellability()
        // Long.MAX_VALUE never schedules a resume, so it waits until cancelled
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelayExecutor().scheduleResume(timeMillis, cont)
        }
        cont.getResult()
    }
}

/**
 * Uses the context's interceptor when it is a DelayScheduler, and falls back to the shared
 * DispatcherHolder.dispatcher otherwise.
 */
public fun CoroutineContext.getDelayExecutor(): DelayScheduler =
    get(ContinuationInterceptor) as? DelayScheduler ?: DispatcherHolder.dispatcher
