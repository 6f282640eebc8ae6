package unnamed

/**
 * Represents a sender for a specific element: [value]. [onUndeliveredElement] is called if message is undelivered.
 */
class SendElementWithUndelivered<E>(
    value: E,
    continuation: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(value, continuation) {
    override fun removeSucceeded(): Boolean {
        // The undelivered callback runs only when the base removal succeeds.
        if (!super.removeSucceeded()) return false
        onCompleted()
        return true
    }
    /**
     * Passes the stored value along with the context of the sender's continuation.
     */
    override fun onCompleted() = handleUndeliveredElement(onUndeliveredElement, prepare(), continuation.context)
}
