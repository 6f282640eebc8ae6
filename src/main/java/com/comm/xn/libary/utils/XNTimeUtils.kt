package com.comm.xn.libary.utils

import unnamed.DateUtils
import java.util.Date

/** Dates as the MVP screens show and compare them (local time). */
object XNTimeUtils {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** As `01月15日`. */
    @JvmStatic
    fun getMmDdByDate(date: Date?): String = if (date == null) "" else DateUtils.formatDate("MM月dd日", date)

    /** As `01/15`, the labels of the 45-day chart. */
    @JvmStatic
    fun getMmDd3ByDate(date: Date?): String = if (date == null) "" else DateUtils.formatDate("MM/dd", date)

    /** As `2024-01-15 08:30:00`. */
    @JvmStatic
    fun parseYyyyMmDdHhMm(time: Long): String = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(time))

    @JvmStatic
    fun getDateToday(): Date = Date()

    @JvmStatic
    fun getDateTomorrow(): Date = Date(System.currentTimeMillis() + DAY_MILLIS)

    @JvmStatic
    fun getYesterdayDateFromCurrent(): Date = Date(System.currentTimeMillis() - DAY_MILLIS)

    @JvmStatic
    fun isSameDate(date: Date?, other: Date?): Boolean =
        date != null && other != null && DateUtils.isSameDay(date.time, other.time)

    /** Whether date falls on a day before the day of other. */
    @JvmStatic
    fun isOldDate(date: Date?, other: Date?): Boolean =
        date != null && other != null && !isSameDate(date, other) && date.before(other)
}
