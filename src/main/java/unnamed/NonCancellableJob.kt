package unnamed

/**
 * A [ContainerNode] that never handles a cancellation cause itself.
 */
class NonCancellableJob(
    parent: CoroutineJob?
) : ContainerNode(parent) {
    /**
     * Always false, whatever the cause.
     */
    override fun shouldHandleCancel(cause: Throwable): Boolean = false
}
