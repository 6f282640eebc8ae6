/*
 * Declares an internal job handle that can be attached to a parent job, deprecated at error level.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
public interface ChildHandle : CoroutineJob {

    @InternalCoroutinesApi
    public fun attachParent(parentJob: CancellableJob)
}
