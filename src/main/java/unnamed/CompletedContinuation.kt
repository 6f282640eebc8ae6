/*
 * Records a continuation's completed result along with optional cancellation handlers and a cancel
 * cause.
 */
package unnamed

// Completed with additional metadata
data class CompletedContinuation(
        @JvmField val result: Any?,
        @JvmField val cancelHandler: CancelHandler? = null,
        @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
        @JvmField val idempotentResume: Any? = null,
        @JvmField val cancelCause: Throwable? = null
) {
    /**
     * Runs the cancel handler first and then onCancellation, each only when it is non-null,
     * through the continuation's own call methods.
     */
    fun invokeHandlers(cont: CancellableContinuation2<*>, cause: Throwable) {
        cancelHandler?.let { cont.callCancelHandler(it, cause) }
        onCancellation?.let { cont.callOnCancellation(it, cause) }
    }

    fun hasCancelCause() = cancelCause != null
}
