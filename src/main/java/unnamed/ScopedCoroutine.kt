/*
 * A deferred coroutine that does not start when created. Its block runs only once onStart is
 * called.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * 创建时不启动，在 [onStart] 时才开始执行 block 的协程
 */
class ScopedCoroutine<T>(
        parentContext: CoroutineContext,
        block: suspend TaskScope.() -> T
) : DeferredCoroutine<T>(parentContext, false) {

    /**
     * This coroutine is both the receiver and the completion, so the block's result completes this
     * deferred.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCancellable(this)
    }
}
