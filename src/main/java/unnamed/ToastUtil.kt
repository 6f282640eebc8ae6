/*
 * Shows long or short toasts using the application context held by AppContextHolder.
 */
package unnamed

import android.widget.Toast

object ToastUtil {

    fun showLongToast(msg: String) {
        Toast.makeText(AppContextHolder.context, msg, Toast.LENGTH_LONG).show()
    }

    fun showShortToast(msg: String) {
        Toast.makeText(AppContextHolder.context, msg, Toast.LENGTH_SHORT).show()
    }
}
