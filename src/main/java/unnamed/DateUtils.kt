package unnamed

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000); every day offset and day count below uses
     * this fixed length.
     */
    private const val DAY_MILLIS = 86400000L

    /**
     * Gives each thread its own pattern-to-format map, starting from an empty HashMap, so a
     * SimpleDateFormat is not shared between threads.
     */
    private val SDF_THREAD_LOCAL = object : ThreadLocal<Map<String, SimpleDateFormat>>() {
        override fun initialValue(): Map<String, SimpleDateFormat> {
            return HashMap()
        }
    }

    /**
     * 判断当前时间是否在两个时间之内, 时间格式"HH:mm", 不考虑秒
     */
    fun isNowBetween(sunrise: String, sunset: String): Boolean {
        // Empty bounds, or bounds without a colon, return false instead of reaching the split and
        // index steps below.
        if (sunrise.isEmpty() || sunset.isEmpty()
            || !sunrise.contains(":") || !sunset.contains(":")
        ) return false
        // The current local time of day, in seconds since midnight.
        val sundown = getSecondsOfDay()
        val start = sunrise.split(":").toTypedArray()
        val end = sunset.split(":").toTypedArray()
        // Turns "HH:mm" into seconds since midnight, e.g. "06:30" → 6×3600 + 30×60 = 23400. Any
        // fields after the minutes are ignored, and a non-numeric part throws
        // NumberFormatException.
        val startTime = start[0].toLong() * 60 * 60 + start[1].toLong() * 60
        val endTime = end[0].toLong() * 60 * 60 + end[1].toLong() * 60
        // Both bounds are inclusive, but the current time counts seconds. With an end of "05:00"
        // (18000), 05:00:30 (18030) is outside. A start later than the end matches no time.
        return !(sundown < startTime) && !(sundown > endTime)
    }

    fun getRelativeDayLabel(time: Long?): String {
        if (time == null) {
            return ""
        }
        val displayDay: String
        // Formatting and then reparsing with "yyyy-MM-dd" moves both instants to local midnight,
        // so their difference is a whole number of days.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val nowDay = simpleDateFormat.format(
            Date(
                System.currentTimeMillis()
            )
        )
        val targetDay: String = simpleDateFormat.format(
            Date(
                time
            )
        )
        val nowParse = simpleDateFormat.parse(nowDay)
        val targetParse = simpleDateFormat.parse(targetDay)
        // If a parse returns null, the current time is used in its place.
        val nowTime = if (nowParse != null) nowParse.time else System.currentTimeMillis()
        val targetTime = if (targetParse != null) targetParse.time else System.currentTimeMillis()
        val dayBetween = nowTime - targetTime

        // Only a difference of exactly zero or exactly one day gets a relative label. Any other
        // difference, such as two days, falls back to the weekday of time.
        displayDay = when (dayBetween) {
            0L -> "今天"
            86400000L -> "昨天"
            -86400000L -> "明天"
            else -> {
                val dateTime = Calendar.getInstance()
                dateTime.time = Date(time)
                getWeekdayName(dateTime[Calendar.DAY_OF_WEEK])
            }
        }
        return displayDay
    }

    // 指定两个日期之间相距几天
    fun daysBetween(beginDate: Date, endDate: Date): Int {
        // The format and parse round trip drops the time of day, so the result counts calendar
        // days from begin to end. It is negative when end is earlier. For example, late on one day
        // to early two days later gives 2.
        val sdf = SimpleDateFormat("yyyyMMdd")
        val begin = sdf.parse(sdf.format(beginDate))
        val end = sdf.parse(sdf.format(endDate))
        return ((end.time - begin.time) / DAY_MILLIS).toInt()
    }

    fun getDayOfMonth(date: Date): String {
        return getCalendar(date).get(Calendar.DAY_OF_MONTH).toString()
    }

    fun getCalendar(date: Date): Calendar {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = date
        return calendar
    }

    fun getWeekIndex(startDate: Date?): Int {
        if (startDate == null) return 0
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = startDate
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting one gives 0 for Sunday
        // through 6 for Saturday.
        return (calendar[Calendar.DAY_OF_WEEK] - 1) % 7
    }

    fun getDayLabelOrWeekday(today: Date, date: Date): String {
        // A positive dayDiff means date is after today. Offsets from −2 to 2 get relative labels,
        // and other offsets get the weekday name.
        val dayDiff = daysBetween(today, date)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return when (dayDiff) {
            -2 -> "前天"
            -1 -> "昨天"
            0 -> "今天"
            1 -> "明天"
            2 -> "后天"
            else -> getWeekdayName(calendar[Calendar.DAY_OF_WEEK])
        }
    }

    fun getDayLabel(date: Long?): String {
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date
            val today = Calendar.getInstance()
            // The day count runs from now to date. Here −2 has no label, and unmatched offsets
            // show the day of month padded to two digits, e.g. 5 → "05".
            return when (daysBetween(today.time, calendar.time)) {
                -1 -> "昨天"
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> {
                    val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                    if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                }
            }
        }
        return ""
    }

    // 毫秒到目标天数
    fun daysUntil(ms: Long?): Long {
        // A null timestamp counts as 0 days.
        if (ms == null) return 0
        val current = System.currentTimeMillis()
        val target = ms - current
        // Long division truncates toward zero. So 36 hours ahead gives 1, 12 hours ahead gives 0,
        // and 36 hours ago gives −1.
        return target / DAY_MILLIS
    }

    /**
     * 将ISO格式的String变为显示格式, 忽略s
     */
    fun formatIsoDateTime(dateStr: String?): String? {
        try {
            // 接收的格式
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
            var setDate: Date? = null
            try {
                // When parsing fails, setDate stays null. Formatting null then throws, the outer
                // catch takes it, and the method returns null. Text after the minutes, such as
                // seconds, is left unread by parse.
                setDate = simpleDateFormat.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // 显示的格式
            val simpleDateFormat4Set = SimpleDateFormat("MM-dd HH:mm")
            // The output keeps only month, day, hour and minute.
            return simpleDateFormat4Set.format(setDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getSecondsOfDay(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // For example, 01:02:03 gives 3600 + 120 + 3 = 3723.
        return (calendar[Calendar.HOUR_OF_DAY] * 60 * 60 + calendar[Calendar.MINUTE] * 60 + calendar[Calendar.SECOND]).toLong()
    }

    @SuppressLint("SimpleDateFormat")
    fun getCachedFormat(pattern: String): SimpleDateFormat {
        val formats = SDF_THREAD_LOCAL.get()
        val formatMap: MutableMap<String, SimpleDateFormat> = formats.toMutableMap()
        // When the pattern is missing from formatMap, a new format with the default locale is
        // built and put into formatMap.
        var format = formatMap[pattern]
        if (format == null) {
            format = SimpleDateFormat(pattern)
            formatMap[pattern] = format
        }
        return format
    }

    /**
     * 获取今天0点时间戳
     */
    fun getTodayStartMillis(): Long {
        val startCalendar = Calendar.getInstance()
        // Zeroing every field below the day in the current calendar gives local midnight of today.
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        return startCalendar.timeInMillis
    }

    fun isDayAfterTomorrow(time: Long?): Boolean {
        if (time != null) {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            // Compares calendar-date strings. It is true when time falls anywhere on the date 48
            // hours from now.
            return simpleDateFormat.format(Date(time)) == simpleDateFormat.format(
                Date(
                    System.currentTimeMillis() + DAY_MILLIS + DAY_MILLIS
                )
            )
        }
        return false
    }

    /**
     * 比对毫秒时间戳的小时, 注意 hour 可能在 0 ~ 9 和其他数据格式不一致, 需要转换后判断
     */
    fun isHourPrefixMatch(dateMs: String?, hour: String): Boolean {
        if (dateMs != null) {
            // dateMs must be decimal milliseconds; other text throws NumberFormatException.
            val timeMs = dateMs.toLong()
            val calendar = Calendar.getInstance()
            // day and hourOfDay come from the current time. timeMs supplies only targetDay, which
            // is compared by day of month alone.
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
            calendar.timeInMillis = timeMs
            val targetDay = calendar[Calendar.DAY_OF_MONTH]
            return if (day == targetDay) {
                // The current hour is padded to two digits before the prefix test, so at 7 o'clock
                // "07:00" matches and "7:00" does not.
                if (hourOfDay < 10) hour.startsWith("0$hourOfDay") else hour.startsWith("$hourOfDay")
            } else false
        }
        return false
    }

    fun isSameDay(time: Long, targetTime: Long): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        // True when both instants fall on the same local calendar date, whatever their times.
        return simpleDateFormat.format(Date(time)) == simpleDateFormat.format(Date(targetTime))
    }

    fun isTomorrow(time: Long?): Boolean {
        if (time != null) {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            return simpleDateFormat.format(Date(time)) == simpleDateFormat.format(
                Date(
                    System.currentTimeMillis() + DAY_MILLIS
                )
            )
        }
        return false
    }

    fun isYesterday(time: Long?): Boolean {
        if (time != null) {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            return simpleDateFormat.format(Date(time)) == simpleDateFormat.format(
                Date(
                    System.currentTimeMillis() - DAY_MILLIS
                )
            )
        }
        return false
    }

    fun formatHourMinute(ms: Long?): String {
        return if (ms != null) {
            SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(ms))
        } else {
            ""
        }
    }

    fun formatDate(pattern: String, date: Date?): String {
        // The format comes from the per-thread lookup in getCachedFormat.
        return getFormat(pattern).format(date)
    }

    fun getFormat(pattern: String): SimpleDateFormat {
        return getCachedFormat(pattern)
    }

    fun formatDayOffset(day: Int, startTime: Long): String {
        // The Int day times the Long DAY_MILLIS gives a Long offset. For example, day = −1 shows
        // the date one day before startTime.
        return formatDate("MM/dd", Date(startTime + day * DAY_MILLIS))
    }

    fun getWeekdayName(week: Int): String {
        // Maps Calendar.DAY_OF_WEEK values (1 = Sunday … 7 = Saturday) to short weekday names. Any
        // other value gives "".
        return when (week) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> ""
        }
    }

    /**
     * Milliseconds of the text in the pattern, or 0 when it does not parse.
     */
    fun parse(date: String?, pattern: String): Long {
        return try {
            // A null date returns 0 through the elvis return. A ParseException or a null parse
            // result also gives 0.
            getFormat(pattern).parse(date ?: return 0L)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    fun getHour(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar[Calendar.HOUR_OF_DAY]
    }

    fun isToday(millis: Long): Boolean {
        val start = getTodayStartMillis()
        // The range is half-open, from today's midnight up to 24 hours later, so the next midnight
        // counts as tomorrow.
        return millis >= start && millis < start + DAY_MILLIS
    }
}
