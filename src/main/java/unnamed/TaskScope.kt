/*
 * Thin wrappers that pass context and block straight to launch, async and withContext, so
 * dispatch, cancellation and errors behave exactly as in kotlinx-coroutines.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app's coroutine helpers, on kotlinx-coroutines.
 */
typealias TaskScope = CoroutineScope

/**
 * The empty default context inherits the scope's dispatcher and Job.
 */
fun CoroutineScope.launchTask(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, block = block)

/**
 * As with async, a failure surfaces at await().
 */
fun <T> CoroutineScope.produceValue(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = async(context, block = block)

suspend fun <T> withContextTask(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
