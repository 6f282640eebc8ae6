/*
 * Internal coroutine job interface that adds a cancellation exception property to CoroutineJob;
 * its error-level deprecation makes every use fail to compile.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.InternalCoroutinesApi

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalCoroutinesApi
interface CancellableJob : CoroutineJob {

    @InternalCoroutinesApi
    val cancellationException2: CancellationException
}
