/*
 * Holds three shared executors: a single thread that runs tasks one at a time in submission order,
 * a thread pool for background work, and one that runs tasks on the Android main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object AppExecutors {

    var serialExecutor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Because the queue is unbounded, tasks wait in it once three threads are busy, so the pool
     * stays at three threads.
     */
    var backgroundExecutor: Executor = ThreadPoolExecutor(3, 10, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

    val mainExecutor: Executor = MainThreadExecutor()

    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

}
