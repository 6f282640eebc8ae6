package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Which process the app code runs in (push and ad SDKs start extra processes of the app).
 */
object ProcessUtils {

    @JvmStatic
    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /**
     * True in the process named after the package, the one that runs the screens.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean = getProcessName(context) == context.packageName
}
