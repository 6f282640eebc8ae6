/*
 * A channel whose buffer flags always report empty and never full, so an offer never fails for
 * lack of room. offerInternal first tries the base hand-off and then falls back to sendBuffered.
 * It loops until one of these succeeds or the channel turns out to be closed. When the channel
 * closes, resumeSendersOnClosed walks the pending senders. Buffered elements go to the
 * undelivered-element handler, and waiting senders are completed with the closed token.
 */
package unnamed

internal open class UnlimitedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : ChannelBase<E>(onUndeliveredElement) {
    protected final override val isBufferAlwaysEmpty: Boolean get() = true
    protected final override val isBufferEmpty: Boolean get() = true
    protected final override val isBufferAlwaysFull: Boolean get() = false
    protected final override val isBufferFull: Boolean get() = false

    /**
     * Returns [OFFER_SUCCESS] when the element was handed over or buffered,
     * or the [ChannelClosed] token when the channel is closed.
     */
    override fun offerInternal(element: E): Any {
        while (true) {
            // OFFER_FAILED falls through to buffering; any result other than OFFER_SUCCESS or
            // OFFER_FAILED must be a ChannelClosed token, otherwise error is thrown.
            val result = super.offerInternal(element)
            when {
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                result !== OFFER_FAILED -> {
                    if (result !is ChannelClosed<*>) error("Invalid offerInternal result $result")
                    return result
                }
            }
            // null means the element was queued; any result that is neither null nor closed loops
            // back to retry the offer.
            when (val sendResult = sendBuffered(element)) {
                null -> return OFFER_SUCCESS
                is ChannelClosed<*> -> return sendResult
            }
            // Otherwise retry the offer
        }
    }

    override fun resumeSendersOnClosed(senders: Any?, closed: ChannelClosed<*>) {
        // Each call to invokeUndeliveredElement receives the previous failure, and its result
        // replaces it, so handler errors are gathered instead of stopping the loop.
        var undeliveredException: CoroutineFailureException? = null

        fun onUndeliveredElement(element: Any?) {
            onUndeliveredElement?.let {
                undeliveredException = it.invokeUndeliveredElement(
                    element as E,
                    undeliveredException
                )
            }
        }

        // senders is null, a single sender, or an ArrayList of senders; the list is walked from
        // its last index down to 0.
        when (senders) {
            null -> {}
            is ArrayList<*> -> {
                for (i in senders.size - 1 downTo 0) {
                    val sender = senders[i]
                    when (sender) {
                        is SendChannelBase.BufferedSend<*> -> onUndeliveredElement(sender.element)
                        else -> (sender as PendingSend).complete(closed)
                    }
                }
            }
            is SendChannelBase.BufferedSend<*> -> onUndeliveredElement(senders.element)
            else -> (senders as PendingSend).complete(closed)
        }

        // A failure of the undelivered-element handler is rethrown after all senders were handled
        undeliveredException?.let { throw it }
    }
}
