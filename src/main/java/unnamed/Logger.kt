/*
 * Static logging facade over android.util.Log, gated by the mutable enabled switch. The
 * one-argument calls use the shared tag field. There are two paths. log(tag, msg) goes through
 * Log.d and rejects a null message. The short-named methods go through print, which logs a null
 * message as the text "null".
 */
package unnamed

import android.util.Log

class Logger {
    companion object {
        @JvmField
        var enabled: Boolean = true

        @JvmStatic
        fun log(tag: String?, msg: String?) {
            if (!enabled) return
            // A null msg throws NullPointerException here, even though the parameter type allows
            // null.
            Log.d(tag, msg!!)
        }

        /**
         * Tag of the one-argument calls.
         */
        @JvmField
        var tag: String = "Logger"

        private fun print(priority: Int, tag: String?, msg: String?) {
            // Calling toString on a null String? yields "null", so a null message is still
            // written.
            if (enabled) Log.println(priority, tag, msg.toString())
        }

        /**
         * This goes through log rather than print, so it logs at debug level and follows log's
         * null rule.
         */
        @JvmStatic fun log(msg: String?) = log(tag, msg)
        /**
         * The short names are aliases at equal priority: d and debug, i and info, e and error.
         */
        @JvmStatic fun d(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
        @JvmStatic fun debug(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
        @JvmStatic fun i(msg: String?) = print(Log.INFO, tag, msg)
        @JvmStatic fun i(tag: String?, msg: String?) = print(Log.INFO, tag, msg)
        @JvmStatic fun info(msg: String?) = print(Log.INFO, tag, msg)
        @JvmStatic fun info(tag: String?, msg: String?) = print(Log.INFO, tag, msg)
        @JvmStatic fun w(tag: String?, msg: String?) = print(Log.WARN, tag, msg)
        @JvmStatic fun e(tag: String?, msg: String?) = print(Log.ERROR, tag, msg)
        @JvmStatic fun error(tag: String?, msg: String?) = print(Log.ERROR, tag, msg)
    }
}

/** The app's callers reach the one logger under these names. */
typealias Logger2 = Logger
typealias AppLogger = Logger
