/*
 * Helpers that run a suspending block directly on the calling thread, without going through a
 * dispatcher, and route its immediate result or thrown exception to the waiting continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * 在当前线程中不经调度直接启动协程，执行期间设置上下文的线程局部元素。
 * 协程未挂起时立即以其结果恢复 [completion]，抛出异常时以该异常恢复。
 */
public fun <R, T> (suspend (R) -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result: Any? = try {
        val context = completion.context
        // Thread-local context elements are installed only while the block runs synchronously, and
        // the finally block restores the previous values even if the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension is delivered through the completion
        // instead of propagating to the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * 以当前续体为完成对象直接执行 [block]；若未挂起则尝试完成并返回解包后的结果，
 * 完成状态为异常时抛出该异常。
 */
public fun <T, R> SuspendingContinuation<T>.runBlockAndAwait(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    var result: Any?
    try {
        result = block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        result = CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = afterResume(result)
    // When afterResume reports the state as still undecided, the caller is told the block
    // suspended.
    if (state === CoroutineState.undecided) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return CoroutineState.unwrap(state)
}
