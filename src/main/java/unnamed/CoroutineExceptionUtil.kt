/*
 * Fans a coroutine exception out to handlers found through ServiceLoader, then passes it to the
 * current thread's uncaught-exception handler.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 通过 ServiceLoader 加载的协程异常处理器
 */
val handlers: List<CoroutineExceptionHandler> =
    ServiceLoader.load(
        CoroutineExceptionHandler::class.java,
        CoroutineExceptionHandler::class.java.classLoader
    ).iterator().asSequence().toList()

/**
 * 将异常交给所有已加载的处理器，再交给当前线程的未捕获异常处理器
 */
fun handleException(context: CoroutineContext, exception: Throwable) {
    for (handler in handlers) {
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            // A handler that throws does not stop the loop: its failure is combined with the
            // original exception and reported, and the remaining handlers still run.
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(
                currentThread,
                exception.combineExceptions(t)
            )
        }
    }
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}
