/*
 * Converts between Kotlin Result and raw completion states, where a failure is held as
 * CompletedExceptionally and a success as its bare value.
 */
package unnamed

import kotlin.coroutines.Continuation

fun <T> toResult(state: Any?, uCont: Continuation<T>): Result<T> = when (state) {
    is CompletedExceptionally -> Result.failure(state.cause)
    else -> Result.success(state as T)
}

fun <T> Result<T>.toResultOrFailure(caller: CancellableContinuation<*>): Any? {
    val exception = this.exceptionOrNull()
    val newContent = if (exception != null) CompletedExceptionally(exception) else getOrNull()
    return newContent
}

fun <T> Result<T>.toResultWithCancel(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? {
    val exception = this.exceptionOrNull()
    // Failure takes precedence, so a handler passed with a failed result is dropped; a success
    // with a handler becomes CancellableValue.
    return when {
        exception != null -> CompletedExceptionally(exception)
        onCancellation != null -> CancellableValue(getOrNull(), onCancellation)
        else -> getOrNull()
    }
}
