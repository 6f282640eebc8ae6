/*
 * Cancellation exception with no message that carries an optional, mutable CoroutineJob reference.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.jvm.JvmField

public class JobCancellationException : CancellationException() {
    @JvmField
    public var coroutine: CoroutineJob? = null
}
