/*
 * On cancellation, resumes the held continuation with the job's final state: exceptionally with
 * the stored cause if the state is CompletedExceptionally, otherwise with the unboxed state cast
 * to T.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ResumeOnCancelHandler<in T>(
    private val continuation: CancellableContinuation<T>
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = onCancel(cause)

    @Suppress("UNCHECKED_CAST")
    override fun onCancel(cause: Throwable?) {
        val state = job.state
        if (state is CompletedExceptionally) {
            continuation.resumeWithException(state.cause)
        } else {
            continuation.resume(state.unboxState() as T)
        }
    }
}
