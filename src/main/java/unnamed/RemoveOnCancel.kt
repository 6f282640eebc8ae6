/*
 * Cancellation handler that calls removeSucceeded on its node whatever the cause, including null.
 */
package unnamed

internal class RemoveOnCancel(
    @JvmField val node: LockFreeNode
) : BeforeResumeCancelHandler() {
    override fun invoke(cause: Throwable?) { node.removeSucceeded() }
    override fun toString(): String = "RemoveOnCancel[$node]"
}
