/*
 * Registers a FutureCancellationHandler for the given future, to run when this continuation is
 * cancelled.
 */
package unnamed

import java.util.concurrent.Future

fun CancellableContinuation<*>.bindFuture(future: Future<*>) = invokeOnCancellation(FutureCancellationHandler(future))
