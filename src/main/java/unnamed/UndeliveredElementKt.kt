/*
 * Runs a cleanup callback for an element that was never delivered and wraps any exception it
 * throws in a CoroutineFailureException, which handleUndeliveredElement reports through
 * handleCoroutineException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Reports the exception to [context] if this cleanup block throws for [element].
 */
@OptIn(InternalCoroutinesApi::class)
fun <E> ((E) -> Unit).handleUndeliveredElement(element: E, context: CoroutineContext) {
    // Starting from null means a throw always creates a new exception; a clean run returns null
    // and nothing is reported.
    val rc = invokeUndeliveredElement(element, null)
    rc?.let {
        context.handleCoroutineException(it)
    }
}


fun <E> ((E) -> Unit).invokeUndeliveredElement(element: E, undeliveredElementException: CoroutineFailureException? = null): CoroutineFailureException? {
    return try {
        invoke(element)
        undeliveredElementException
    } catch (e: Throwable) {
        // A new exception wraps e when none exists yet or when e is already its cause; otherwise e
        // is added as suppressed, so one exception carries every later failure.
        if (undeliveredElementException == null || undeliveredElementException.cause === e) {
            CoroutineFailureException("Exception in undelivered element handler for $element", e)
        } else {
            @Suppress("INVISIBLE_MEMBER")
            undeliveredElementException.addSuppressed(e)
            undeliveredElementException
        }
    }
}

/**
 * Returns a callback that runs [handleUndeliveredElement] for [element] whatever the cause is.
 */
fun <E> ((E) -> Unit).bindCancellationFun(element: E, context: CoroutineContext): (Throwable) -> Unit =
        { _ ->
            handleUndeliveredElement(element, context)
        }
