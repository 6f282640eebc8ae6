package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Dispatchers2 {
    /** Blocking I/O: database, files, network. */
    fun io(): CoroutineDispatcher = Dispatchers.IO

    /** CPU work off the main thread. */
    fun background(): CoroutineDispatcher = Dispatchers.Default
}
