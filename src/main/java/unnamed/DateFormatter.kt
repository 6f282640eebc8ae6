package unnamed

import java.util.Date

object DateFormatter {
    private const val MINUTE_MILLIS = 60 * 1000L
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS

    fun format(millis: Long, pattern: String): String = DateUtils.formatDate(pattern, Date(millis))

    /**
     * The calendar day of the time, "yyyy-MM-dd"; equal strings mean the same day.
     */
    fun formatDate(millis: Long): String = format(millis, "yyyy-MM-dd")

    /**
     * Publish time of a weather report: "HH:mm发布" today, "MM月dd日 HH:mm发布" on another day.
     */
    fun getTimeRule1(millis: Long): String {
        val pattern = if (DateUtils.isToday(millis)) "HH:mm" else "MM月dd日 HH:mm"
        return format(millis, pattern) + "发布"
    }

    /**
     * Age of a news item, from milliseconds or "yyyy-MM-dd HH:mm:ss": "刚刚" under a minute, then
     * "N分钟前", "N小时前" within the day, older ones "MM-dd". Text that is neither is shown as it is.
     */
    fun formatShowTime(showTime: String?): String {
        if (showTime.isNullOrEmpty()) return ""
        val millis = showTime.toLongOrNull()
            ?: runCatching { DateUtils.getFormat("yyyy-MM-dd HH:mm:ss").parse(showTime)?.time }.getOrNull()
            ?: return showTime
        val age = System.currentTimeMillis() - millis
        return when {
            age < MINUTE_MILLIS -> "刚刚"
            age < HOUR_MILLIS -> "${age / MINUTE_MILLIS}分钟前"
            age < 24 * HOUR_MILLIS -> "${age / HOUR_MILLIS}小时前"
            else -> format(millis, "MM-dd")
        }
    }
}
