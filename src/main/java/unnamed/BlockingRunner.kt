/*
 * Runs a suspending block on the calling thread, blocks until the block completes and returns its
 * result. A blocking coroutine is started with the chosen event loop and then joined, and the join
 * may throw InterruptedException.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Throws(InterruptedException::class)
public fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T {
    val eventLoop: EventLoop?
    val newContext: CoroutineContext
    val interceptor = context[ContinuationInterceptor.Key]
    val selectedLoop: EventLoop
    if (interceptor == null) {
        selectedLoop = ThreadLocalEventLoop.createEventLoop()
        // The new loop is added to the context, so it becomes the coroutine's interceptor.
        newContext =
            newCoroutineContext(
                GlobalCoroutineScope,
                context + selectedLoop
            )
    } else {
        eventLoop = interceptor as? EventLoop
        if (eventLoop != null && eventLoop.isAvailable())
            selectedLoop = eventLoop
        else
            selectedLoop = ThreadLocalEventLoop.currentEventLoop()

        // The context keeps its own interceptor here, and the selected loop is only handed to the
        // coroutine.
        newContext = newCoroutineContext(GlobalCoroutineScope, context)
    }

    val coroutine = BlockingCoroutine<T>(newContext, Thread.currentThread(), selectedLoop)
    coroutine .start(mode = StartMode.DEFAULT, coroutine = coroutine, block = block)
    return coroutine.joinBlocking()
}
