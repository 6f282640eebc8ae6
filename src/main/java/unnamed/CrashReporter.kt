/*
 * init, run once, wraps whatever uncaught-exception handler was set before it: the new handler
 * first writes the time, thread name and stack trace, then passes the error on. It also starts one
 * NetworkMonitor whose single listener forwards each connect and disconnect to the listeners kept
 * here, which may register before or after init but hear nothing until init has run.
 */
package unnamed

import android.app.Application
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide watcher started with the Application: writes an uncaught exception to
 * files/crash/last.txt before the default handler ends the process, and passes connectivity changes
 * on to every registered listener.
 */
object CrashReporter {
    private val listeners = CopyOnWriteArrayList<NetworkMonitor.ConnectivityListener>()
    private var started = false

    @JvmStatic
    fun init(application: Application) {
        // A repeat call returns here, so the handler is not chained onto itself and no second
        // monitor registers.
        if (started) return
        started = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            try {
                val trace = StringWriter().also { error.printStackTrace(PrintWriter(it)) }
                File(application.filesDir, "crash").apply { mkdirs() }
                    .resolve("last.txt").writeText("${System.currentTimeMillis()} ${thread.name}\n$trace")
            } catch (ignored: Exception) {
            }
            // Any write failure is swallowed above, so a failed write still reaches the earlier
            // handler; with no earlier handler, nothing more happens here.
            previous?.uncaughtException(thread, error)
        }
        NetworkMonitor(application).apply {
            setListener(object : NetworkMonitor.ConnectivityListener {
                override fun onConnected() {
                    listeners.forEach { it.onConnected() }
                }

                override fun onDisconnected() {
                    listeners.forEach { it.onDisconnected() }
                }
            })
            register()
        }
    }

    @JvmStatic
    fun registerNetworkListener(listener: NetworkMonitor.ConnectivityListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun unregisterNetworkListener(listener: NetworkMonitor.ConnectivityListener) {
        listeners.remove(listener)
    }
}
