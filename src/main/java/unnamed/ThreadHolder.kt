/*
 * Exposes a fixed thread, given at construction, as a ThreadContext.
 */
package unnamed

class ThreadHolder(private val thread: Thread) : ThreadContext() {
    override fun getThread(): Thread = thread
}
