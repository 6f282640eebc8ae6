/*
 * A coroutine whose result can be awaited: await suspends in awaitInternal, then casts to T.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, true, active), Awaitable<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
}
