package unnamed

import java.util.concurrent.CancellationException

/**
 * Creates cancellation exception with the given [message] and [cause].
 */
public fun CancellationException(message: String?, cause: Throwable?): CancellationException =
    CancellationException(message).also {it.initCause(cause)}
