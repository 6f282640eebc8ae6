/*
 * Closes the soft keyboard for an activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {
    /**
     * Hides the soft keyboard of the activity's window.
     */
    fun hideKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view the decor view is used, since views attached to the same window
        // share its token.
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        manager.hideSoftInputFromWindow(token, 0)
    }
}
