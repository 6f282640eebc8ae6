/*
 * Runnable that, when run, resumes the continuation with Unit through dispatcher.dispatchResume.
 */
package unnamed

internal class DispatchedResume(
    @JvmField val dispatcher: IoDispatcher,
    @JvmField val continuation: CancellableContinuation<Unit>
) : Runnable {
    override fun run() = with(continuation) { dispatcher.dispatchResume(Unit) }
}
