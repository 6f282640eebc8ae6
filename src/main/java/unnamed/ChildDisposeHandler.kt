/*
 * Both invoke and onCancelled cancel the held child continuation, passing the cause returned by
 * child.getPropagated(job).
 */
package unnamed

internal class ChildDisposeHandler(
    @JvmField val child: CancellableContinuation<*>
) : DisposeHandler() {
    override fun invoke(cause: Throwable?) {
        onCancelled(cause)
    }

    override fun onCancelled(cause: Throwable?) {
        child.completeCancel(child.getPropagated(job))
    }
}
