package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Passes [exception] to the context's [CoroutineExceptionHandler], or to [CoroutineExceptionUtil]
 * when there is no handler or the handler itself throws.
 */
@InternalCoroutinesApi
fun CoroutineContext.handleCoroutineException(exception: Throwable) {
    // When a handler is present, it alone receives the exception.
    try {
        this[CoroutineExceptionHandler]?.let {
            // handler found, all exceptions are handled here
            it.handleException(this, exception)
            return
        }
    } catch (t: Throwable) {

        // If the handler itself throws, both exceptions are combined and sent to the fallback.
        CoroutineExceptionUtil.handleException(this, combineExceptions(exception, t))
        return
    }

    // no handler installed
    CoroutineExceptionUtil.handleException(this, exception)
}

/**
 * The same throwable is returned as-is. Otherwise the thrown one becomes the cause of a
 * RuntimeException, and the original is attached as suppressed.
 */
fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
    if (originalException === thrownException) return originalException
    return RuntimeException("Exception while trying to handle coroutine exception", thrownException).apply {
        @Suppress("INVISIBLE_MEMBER")
        addSuppressed(originalException)
    }
}
