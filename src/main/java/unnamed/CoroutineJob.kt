/*
 * Describes a job stored in a coroutine context under its companion Key. The job can be started,
 * cancelled, joined and watched through completion handlers, and each handler registration returns
 * a disposable handle.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi

interface CoroutineJob : CoroutineContext.Element {

    @InternalCoroutinesApi
    fun attachChild(child: ChildHandle): InternalCauseHandler

    fun cancel(cause: CancellationException? = null)

    @InternalCoroutinesApi
    fun getCancellationException(): CancellationException
    
    fun registerHandler(handler: (Throwable?) -> Unit): DisposeHandle
    
    fun isActive(): Boolean
    
    suspend fun join()

    /**
     * onCancelling defaults to false and invokeImmediately to true. The handler receives a
     * nullable Throwable.
     */
    @InternalCoroutinesApi
    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): DisposeHandle


    fun start(): Boolean

    companion object Key : CoroutineContext.Key<CoroutineJob>

}
