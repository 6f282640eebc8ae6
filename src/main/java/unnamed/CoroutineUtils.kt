/*
 * Helpers that pick a default dispatcher from a system property, add the default dispatcher to
 * contexts lacking an interceptor, and walk caller frames to update an undispatched context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Evaluated once when this file's top-level values initialize: unset, empty or on selects the fast
 * scheduler, off disables it, and any other value throws.
 */
val useFastScheduler: Boolean =
    when (val property = SystemProperties.get("kotlinx.coroutines.scheduler")) {
        null, "", "on" -> true
        "off" -> false
        else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$property'")
    }

fun getDefaultDispatcher(): IoDispatcher =
    if (useFastScheduler) {
        DefaultScheduler
    } else {
        CommonPoolDispatcher
    }

@ExperimentalCoroutinesApi
fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext + context
    // The default is added only when no interceptor is present, so an explicit dispatcher is kept.
    return if (combined !== AppDispatchers.getDefault() && combined[ContinuationInterceptor] == null)
        combined + AppDispatchers.getDefault() else combined
}

fun CoroutineContext.getCoroutineName(): String? {
    return null
}


/**
 * Stops at a ProbeFrame or the top of the chain, returning the first UndispatchedContext caller.
 */
tailrec fun findCallerStackFrame(frame: CoroutineStackFrame): UndispatchedContext<*>? {
    if (frame is ProbeFrame) return null
    val caller = frame.callerFrame ?: return null
    return if (caller is UndispatchedContext<*>) caller else findCallerStackFrame(caller)
}

fun <T> Continuation<T>.updateThreadContext(context: CoroutineContext, oldValue: Any?): UndispatchedContext<*>? {
    if (this !is CoroutineStackFrame) return null
    if (context[UndispatchedKey] == null) return null
    return findCallerStackFrame(this)?.also { it.update(context, oldValue) }
}
