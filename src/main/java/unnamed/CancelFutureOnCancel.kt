/*
 * Cancellation handler that cancels the wrapped Future only when invoked with a non-null cause;
 * cancel(false) does not interrupt a task that is already running.
 */
package unnamed

import java.util.concurrent.Future

internal class CancelFutureOnCancel(
    @JvmField val future: Future<*>
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }
    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
