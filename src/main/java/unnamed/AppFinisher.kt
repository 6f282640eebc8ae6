package unnamed

import android.app.Activity
import com.comm.xn.libary.utils.XNActivityCollector

/** Leaves the app: closes the collected screens and the one that asks. */
object AppFinisher {
    @JvmStatic
    fun finishApp(activity: Activity) {
        XNActivityCollector.finishAll()
        activity.finish()
    }
}
