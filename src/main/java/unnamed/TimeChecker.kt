/*
 * Stores a server time and reports the device clock as abnormal when it differs from that time by
 * more than one hour.
 */
package unnamed

import java.util.Date

object TimeChecker {

    private var serverTime = 0L

    fun setServerTime( serverTime: Long) {
        this.serverTime = serverTime
    }

    fun isTimeAbnormal(): Boolean {
        // Zero means no server time has been set, so nothing is flagged.
        if (serverTime == 0L) {
            return false
        }
        val TAG = "ztx"
        Logger2.error(TAG, "checkSystemTime--->" + DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(serverTime)))
        val currentTime = System.currentTimeMillis()
        // Uses absolute difference, so both ahead and behind count.
        return Math.abs(currentTime - serverTime) > 1000 * 60 * 60 * 1
    }
}
