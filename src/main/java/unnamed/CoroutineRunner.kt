/*
 * Runs a suspend block as a coroutine that does not start when it is built. The body is created
 * unintercepted, with this object as both receiver and completion, and starts cancellably in
 * onStart.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class CoroutineRunner(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : ReportingCoroutine(parentContext, active = false) {
    private val continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)

    override fun onStart() {
        continuation.startCancellable(this)
    }
}
