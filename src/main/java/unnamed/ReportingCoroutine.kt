package unnamed

import kotlin.coroutines.CoroutineContext

// Coroutine that reports exceptions it does not handle to the context's exception handling.
open class ReportingCoroutine(
        parentContext: CoroutineContext,
        active: Boolean,
) : AbstractCoroutine<Unit>(parentContext, initParentJob = true, active = active) {
    override fun handleException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        // Returning true marks the exception as handled after reporting it, so it is not reported
        // again.
        return true
    }
}
