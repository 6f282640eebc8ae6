/*
 * Debug logging under the SmartRefresh tag, gated by the mutable enabled flag, which starts false.
 */
package unnamed

import android.util.Log

/**
 * 专用于SmartRefresh刷新流程的日志输出，便于统一开关和调试
 */
class SmartRefreshLog {
    companion object {
        @JvmField
        var enabled = false

        fun isEnabled(): Boolean {
            return enabled
        }

        fun debug(msg: String) {
            if (!isEnabled()) return
            Log.d("SmartRefresh", msg)
        }
    }
}
