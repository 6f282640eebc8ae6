/*
 * Routes debug and error messages to android.util.Log behind a private flag that starts true. A
 * null message is logged as an empty string.
 */
package unnamed

import android.util.Log

class Logger3 {
    companion object {
        private var enabled = true

        fun isEnabled(): Boolean {
            return enabled
        }

        @JvmStatic
        fun debug(tag: String?, msg: String?) {
            if (isEnabled()) {
                Log.d(tag, msg.orEmpty())
            }
        }

        @JvmStatic
        fun error(tag: String?, msg: String?) {
            if (isEnabled()) {
                Log.e(tag, msg.orEmpty())
            }
        }
    }
}
