/*
 * Event loop bound to a thread supplied by a subclass: unpark wakes that thread, and delayed tasks
 * go to the default executor.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

public abstract class ThreadEventLoop : EventLoop() {
    public abstract val thread: Thread

    public fun unpark() {
        val thread = thread
        // No unpark is done on the loop's own thread, since that thread is running this code and
        // is not parked.
        if (Thread.currentThread() !== thread) {
            NullHolder.getEmpty()
            LockSupport.unpark(thread)
        }
    }

    public fun scheduleDelayedTask(now: Long, delayedTask: EventLoopBase.DelayedTask) {
        Dispatchers.defaultExecutor.schedule(now, delayedTask)
    }
}
