/*
 * Receiver-style wrappers that forward to same-named functions taking the scope or context as an
 * argument, so callers can write scope.launchTask(...) instead.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> TaskScope.produceValue(context: CoroutineContext, startup: StartMode, block: suspend TaskScope.() -> T): Awaitable<T> =
        produceValue(this, context,startup,block)

fun TaskScope.launchTask(context: CoroutineContext, startup: StartMode, block: suspend TaskScope.() -> Unit): CoroutineJob =
        launchTask(this, context, startup, block)

/**
 * Delegates to [runBlocking].
 */
@Throws(InterruptedException::class)
fun <T> runBlockingTask(context: CoroutineContext = EmptyCoroutineContext, block: suspend TaskScope.() -> T): T {
    return runBlocking(context,block)
}

/**
 * Delegates to [withContext].
 */
suspend inline fun <T> withContextTask(context: CoroutineContext, noinline block: suspend TaskScope.() -> T): T {
    // The function is inline with a noinline block so that the lambda can be passed on as a value
    // to withContext.
    return withContext(context, block)
}
