/*
 * Flow helpers: emitAll and close hand off to ChannelEmitter and ChannelCloser, and channelFlow
 * builds a plain flow.
 */
package unnamed

import kotlin.BuilderInference

public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) {
    ChannelEmitter.emitAll(this, channel)
}

public fun FlowCollector<*>.close() {
    ChannelCloser.closeChannel(this)
}

public fun <T> channelFlow(@BuilderInference block: suspend FlowCollector<T>.() -> Unit): Flow<T> {
    return flow(block)
}
