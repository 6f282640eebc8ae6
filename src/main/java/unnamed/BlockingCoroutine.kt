/*
 * Blocks a given thread until this coroutine completes. joinBlocking parks the thread and, between
 * parks, runs events from an optional event loop. afterCompletion unparks the thread when another
 * thread finishes the coroutine.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

public class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    @JvmField val blockedThread: Thread,
    @JvmField val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {
    override val isBlockingCoroutine: Boolean
        get() = true

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        // time source lookup, result unused
        TimeSources.current()
        try {
            // The use count is raised for the whole wait and lowered in the inner finally, so it
            // stays balanced even when interruption throws.
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    // Thread.interrupted also clears the flag; the coroutine is cancelled with the
                    // same exception that is then thrown.
                    if (Thread.interrupted()) throw InterruptedException().also { cancelCoroutine(it) }
                    // Without an event loop the park has no deadline and relies on
                    // afterCompletion's unpark; with one, the loop's returned value bounds the
                    // park.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                    // Checked after processing an event, since running that event may itself
                    // complete the coroutine.
                    if (isCompleted) break
                    TimeSources.current()
                    LockSupport.parkNanos(this, parkNanos)
                }
            } finally {
                eventLoop?.decrementUseCount()
            }
        } finally {
            TimeSources.current()
        }
        // now return result
        val state = JobStates.unboxState(this.state)
        (state as? CompletedExceptionally)?.let { throw it.cause }
        // An exceptionally completed state rethrows its cause above; any other unboxed state is
        // the result.
        return state as T
    }

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread) {
            TimeSources.current()
            LockSupport.unpark(blockedThread)
        }
    }
}
