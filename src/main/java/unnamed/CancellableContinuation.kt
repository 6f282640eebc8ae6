/*
 * Declares a continuation that can be cancelled with a cause, can register a handler to run on
 * cancellation, and can be resumed through try-style methods that return an untyped result.
 * Several members carry coroutine opt-in annotations, so callers must opt in before using them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

public interface CancellableContinuation<in T : Any> : Continuation<T> {
    @InternalCoroutinesApi
    public fun tryResume(value: T, idempotent: Any? = null): Any?

    public fun invokeOnCancellation(handler: (cause: Throwable?) -> Unit)

    @InternalCoroutinesApi
    public fun tryResumeWithException(exception: Throwable): Any?

    @ExperimentalCoroutinesApi
    public fun resumeWithOnCancellation(value: T, onCancellation: ((cause: Throwable) -> Unit)?)

    public fun cancel(cause: Throwable?): Boolean

    @ExperimentalCoroutinesApi
    public fun IOProvider.dispatchResume(value: T)

    @InternalCoroutinesApi
    public fun tryResumeWithCancellation(
        value: T,
        idempotent: Any?,
        onCancellation: ((cause: Throwable) -> Unit)?
    ): Any?

    @InternalCoroutinesApi
    public fun completeResume(token: Any)
}
