/*
 * Wraps an Executor as a dispatcher, reusing one a DispatcherExecutor already holds.
 */
package unnamed

import java.util.concurrent.Executor

@JvmName("from")
fun Executor.asDispatcher(): IoDispatcher =
    (this as? DispatcherExecutor)?.dispatcher ?: ExecutorDispatcher(this)
