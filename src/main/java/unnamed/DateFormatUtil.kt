/*
 * Formats a Date through DateUtils.formatDate; the public formatDate only forwards to the private
 * helper.
 */
package unnamed

import java.util.Date

object DateFormatUtil {
    fun formatDate(date: Date): String {
        return formatDateInternal(date)
    }

    private fun formatDateInternal(date: Date): String {
        return DateUtils.formatDate("", date)
    }
}
