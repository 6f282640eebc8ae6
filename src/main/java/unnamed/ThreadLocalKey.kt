/*
 * Keys a ThreadLocalElement in a context; equal ThreadLocal instances yield equal keys.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@PublishedApi
internal data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>)
    : CoroutineContext.Key<ThreadLocalElement<*>>
