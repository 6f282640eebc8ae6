package unnamed

import android.util.Log

class Logger {
    companion object {
        @JvmField
        var enabled: Boolean = true

        @JvmStatic
        fun log(tag: String?, msg: String?) {
            if (!enabled) return
            // With logging enabled, msg must be non-null or this throws.
            Log.d(tag, msg!!)
        }

    }
}
