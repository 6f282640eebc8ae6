/*
 * Adapts IoDispatcher to the Java Executor interface by dispatching each Runnable with an empty
 * coroutine context.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

class DispatcherExecutor(@JvmField val dispatcher: IoDispatcher) : Executor {
    override fun execute(command: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, command)
    }

    override fun toString(): String = dispatcher.toString()
}
