/*
 * Runs block in a new SuspendingContinuation built from the caller's context and continuation. Its
 * value is either the result or the suspension marker.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 创建一个 [CoroutineScope], 在此作用域内调用指定的挂起函数 [block], 并返回结果.
 */

suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = SuspendingContinuation<R>(uCont.context, uCont)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }
