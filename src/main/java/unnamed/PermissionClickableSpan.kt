/*
 * Clicking the span opens this app's notification settings on API 26 and later, and the app
 * details screen on older versions.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.text.style.ClickableSpan

/**
 * Clickable text that opens the system notification settings of this app.
 */
class PermissionClickableSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The notification settings action exists only from API 26, so older devices get the app
        // details page, chosen by a package: URI instead of an extra.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }
}
