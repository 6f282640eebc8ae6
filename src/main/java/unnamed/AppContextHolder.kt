package unnamed

import android.app.Application
import android.content.Context

/**
 * The same application that AppContext holds, in property form.
 */
object AppContextHolder {
    val application: Application
        get() = AppContext.getApplication()

    val context: Context
        get() = AppContext.getContext()
}
