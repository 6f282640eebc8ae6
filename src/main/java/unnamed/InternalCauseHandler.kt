package unnamed

import kotlin.DeprecationLevel
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * How to handle unhandled exceptions in this coroutine?
 * 如何处理此协程中未处理的异常?
 */
@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
@InternalCoroutinesApi
public interface InternalCauseHandler : CoroutineHandle {
    /**
     * ERROR-level deprecation makes any Kotlin reference to this type fail to compile.
     */
    @InternalCoroutinesApi
    public fun handleCause(cause: Throwable): Boolean
}
