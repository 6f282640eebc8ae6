/*
 * Resumes the stored continuation with Unit on cancellation, whatever the cause.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeUnitHandler(val continuation: Continuation<Unit>) : CancelHandler() {
    override fun onCancel(cause: Throwable?) = continuation.resume(Unit)
}
