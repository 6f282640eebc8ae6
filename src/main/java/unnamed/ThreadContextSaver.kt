/*
 * Fixed-size stack of thread-context restorers and their saved values for one coroutine context.
 * push fills the slots in order, and restoreAll undoes them from last to first. The capacity n is
 * set at construction. A push beyond it throws ArrayIndexOutOfBoundsException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ThreadContextSaver(
    @JvmField val context: CoroutineContext,
    n: Int
) {
    private var size: Int = 0
    val savedValues = arrayOfNulls<Any>(n)
    val restorers = arrayOfNulls<ThreadContextState<Any>>(n)

    fun push(restorer: ThreadContextState<*>, savedValue: Any?) {
        savedValues[size] = savedValue
        @Suppress("UNCHECKED_CAST")
        restorers[size++] = restorer as ThreadContextState<Any>
    }

    fun restoreAll(context: CoroutineContext) {
        // This walks all n slots, not only the pushed ones, so it needs n pushes first; an empty
        // slot fails on the non-null assertion.
        for (i in restorers.indices.reversed()) {
            val restorer = restorers[i]!!
            restorer.restoreThreadContext(context, savedValues[i])
        }
    }
}
