package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 特殊化的 [CoroutineContext.Element], 用于在挂起之间需要在线程本地 (thread-local) 空间中维护其状态的协程.
 */
public interface ThreadContextState<S> : CoroutineContext.Element {
    /**
     * 更新当前上下文 (或线程本地状态), 并返回旧的状态.
     * 返回的旧状态会传给 [restoreThreadContext].
     */
    public fun updateThreadContext(context: CoroutineContext): S

    /**
     * 使用 [updateThreadContext] 返回的旧状态恢复协程的当前上下文 (或线程本地状态).
     */
    public fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
