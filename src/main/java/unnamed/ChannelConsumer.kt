/*
 * Drains a channel into a collector. It first checks that the collector is active, then receives
 * values until the channel closes, emitting each one. A plain close ends the loop. A close with a
 * cause, or any failure thrown by emit, is rethrown. With consume set, as consumeFrom always sets
 * it, the channel is cancelled in every case: with the failure, or with null on a normal end.
 */
package unnamed

object ChannelConsumer {

    suspend fun <T> consumeFrom(collector: ValueCollector<T>, channel: Flow<T>) =
        collectFrom(collector, channel, consume = true)

    private suspend fun <T> collectFrom(
        collector: ValueCollector<T>,
        channel: Flow<T>,
        consume: Boolean
    ) {
        collector.ensureActive()
        var cause: Throwable? = null
        try {
            while (true) {
                val result = channel.receiveCatching()
                if (result.isClosed) {
                    // a closed channel rethrows its close cause, if any
                    result.exceptionOrNull()?.let { throw it }
                    break
                }
                collector.emit(result.getOrThrow())
            }
        } catch (e: Throwable) {
            // Kept so the finally block can hand the failure to cancelConsumed before the
            // exception propagates.
            cause = e
            throw e
        } finally {
            if (consume) channel.cancelConsumed(cause)
        }
    }
}
