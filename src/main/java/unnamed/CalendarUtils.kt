/*
 * Turns an instant into a lunar month and day. localDay gives the Beijing day index, and toLunar
 * finds the new moon that starts the month containing it. toLunar then counts months from the
 * month that holds the winter solstice and applies the leap rule. newMoon and sunLongitude do the
 * astronomy in dynamical time; deltaT and jdOfDay convert between that, Julian days and day
 * indexes.
 */
package unnamed

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.floor
import kotlin.math.sin

/**
 * 农历（北京时间 UTC+8）：由太阳视黄经与朔日推算。月从含朔之日起；冬至所在月为十一月；
 * 两个十一月之间有 13 个月时，其中第一个不含中气的月为闰月，沿用上一个月的月名。
 */
object CalendarUtils {
    private const val DAY_MS = 86_400_000L
    /**
     * Beijing offset added before dividing: 16:00 UTC (57,600,000 ms) plus 28,800,000 gives
     * 86,400,000, which is day 1; floorDiv keeps instants before day 0 on negative indexes.
     */
    private const val ZONE_MS = 8 * 3_600_000L
    private const val SYNODIC = 29.530588861
    private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val DIGITS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /** 农历月、日（月 1..12），leap 为闰月 */
    data class LunarDay(val month: Int, val day: Int, val leap: Boolean)

    /** 如 `正月初一`、`闰四月十五`、`腊月廿三`；date 为空时返回 null */
    fun getLunarDate(date: Date?): String? {
        if (date == null) return null
        val lunar = toLunar(localDay(date.time))
        return (if (lunar.leap) "闰" else "") + MONTHS[lunar.month - 1] + "月" + dayText(lunar.day)
    }

    /** `周一`…`周日`；date 为空时为空串 */
    fun getWeekText(date: Date?): String {
        if (date == null) return ""
        return DateUtils.getWeekdayName(DateUtils.getCalendar(date)[Calendar.DAY_OF_WEEK])
    }

    /**
     * Examples: 5 → 初五, 15 → 十五, 23 → 廿三 (DIGITS[22 % 10]), 30 → 三十.
     */
    private fun dayText(day: Int): String = when {
        day == 10 -> "初十"
        day == 20 -> "二十"
        day == 30 -> "三十"
        day < 10 -> "初" + DIGITS[day - 1]
        day < 20 -> "十" + DIGITS[day - 11]
        else -> (if (day < 30) "廿" else "三十") + DIGITS[(day - 1) % 10]
    }

    /** 北京时间的日序（1970-01-01 为 0） */
    fun localDay(millis: Long): Long = Math.floorDiv(millis + ZONE_MS, DAY_MS)

    /** 日序 day 的北京时间 0 点的儒略日（世界时） */
    private fun jdOfDay(day: Long): Double = day + 2440587.5 - 8.0 / 24

    /** 日序 day 当天所属的农历月日 */
    fun toLunar(day: Long): LunarDay {
        // A first guess from the mean month length, then stepped until newMoonDay(k) <= day <
        // newMoonDay(k + 1).
        var k = floor((jdOfDay(day) - 2451550.09766) / SYNODIC).toInt()
        while (newMoonDay(k + 1) <= day) k++
        while (newMoonDay(k) > day) k--
        val year = utc().apply { timeInMillis = day * DAY_MS }.get(Calendar.YEAR)
        // Month 11 of the day's calendar year; when it starts after the day, the day lies between
        // last year's month 11 and this one.
        var a11 = month11(year)
        var b11: Int
        if (a11 > k) {
            b11 = a11
            a11 = month11(year - 1)
        } else {
            b11 = month11(year + 1)
        }
        val diff = k - a11
        // Counting from month 11: diff 0 → 11, 1 → 12, 2 → 13, which is wrapped below to 1 (正月).
        var month = diff + 11
        var leap = false
        // Thirteen new moons between two months 11 mean that one of the months in between is a
        // leap month.
        if (b11 - a11 == 13) {
            val leapOffset = leapOffset(a11)
            if (diff >= leapOffset) {
                // From the leap month on, the numbers lag by one; example: with leapOffset 6, diff
                // 5 → month 4, and diff 6 → month 4 again, leap.
                month = diff + 10
                leap = diff == leapOffset
            }
        }
        if (month > 12) month -= 12
        // The new-moon day itself is day 1.
        return LunarDay(month, (day - newMoonDay(k) + 1).toInt(), leap)
    }

    /** 含冬至的朔望月序号（k=0 为 2000-01-06 的朔） */
    private fun month11(year: Int): Int {
        // Dec 31 is taken as a day index; k becomes the last new moon on or before it.
        val dec31 = utc().apply { clear(); set(year, Calendar.DECEMBER, 31) }.timeInMillis / DAY_MS
        var k = floor((jdOfDay(dec31) - 2451550.09766) / SYNODIC).toInt()
        while (newMoonDay(k + 1) <= dec31) k++
        while (newMoonDay(k) > dec31) k--
        // 朔日 0 点太阳已过 270°（冬至在朔日之前），十一月是上一个月
        return if (termIndex(newMoonDay(k)) >= 9) k - 1 else k
    }

    /** 十一月 a11 之后第一个不含中气的月的偏移 */
    private fun leapOffset(a11: Int): Int {
        var i = 1
        // A month lacks a principal term when the sun is in the same 30° segment at its start and
        // at the next month's start; when no month qualifies, i ends at 13, which no diff reaches,
        // so no month is leap.
        while (i < 13 && termIndex(newMoonDay(a11 + i)) != termIndex(newMoonDay(a11 + i + 1))) i++
        return i
    }

    /** 日序 day 的 0 点太阳黄经所在的 30° 区段（中气序号，0 = 春分起） */
    private fun termIndex(day: Long): Int = (sunLongitude(jdOfDay(day)) / 30).toInt()

    /** 日序 day 北京时间 0 点的太阳视黄经（度） */
    fun sunLongitudeAt(day: Long): Double = sunLongitude(jdOfDay(day))

    /** 太阳视黄经（度，0..360），jd 为世界时儒略日 */
    private fun sunLongitude(jd: Double): Double {
        // Julian centuries from the reference epoch, after deltaT is added to turn universal time
        // into dynamical time.
        val t = (jd + deltaT(jd) - 2451545.0) / 36525
        val l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t
        val m = rad(357.52911 + 35999.05029 * t - 0.0001537 * t * t)
        val c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * sin(m) +
                (0.019993 - 0.000101 * t) * sin(2 * m) + 0.000289 * sin(3 * m)
        val omega = rad(125.04 - 1934.136 * t)
        val lambda = l0 + c - 0.00569 - 0.00478 * sin(omega)
        // Wraps into [0, 360): 365 → 5, -10 → 350.
        return lambda - 360 * floor(lambda / 360)
    }

    /** 第 k 个朔所在的北京时间日序 */
    private fun newMoonDay(k: Int): Long {
        val jde = newMoon(k.toDouble())
        // Back to universal time, into a day count from day 0, shifted eight hours to Beijing and
        // floored.
        return floor(jde - deltaT(jde) - 2440587.5 + 8.0 / 24).toLong()
    }

    /** 第 k 个朔的儒略历书日 */
    private fun newMoon(k: Double): Double {
        val t = k / 1236.85
        val t2 = t * t
        val t3 = t2 * t
        // Mean new moon as a polynomial in k and t; the sums below add periodic corrections.
        var jde = 2451550.09766 + SYNODIC * k + 0.00015437 * t2 - 0.000000150 * t3 + 0.00000000073 * t2 * t2
        val e = 1 - 0.002516 * t - 0.0000074 * t2
        val m = rad(2.5534 + 29.10535670 * k - 0.0000014 * t2 - 0.00000011 * t3)
        val mp = rad(201.5643 + 385.81693528 * k + 0.0107582 * t2 + 0.00001238 * t3 - 0.000000058 * t2 * t2)
        val f = rad(160.7108 + 390.67050284 * k - 0.0016118 * t2 - 0.00000227 * t3 + 0.000000011 * t2 * t2)
        val om = rad(124.7746 - 1.56375588 * k + 0.0020672 * t2 + 0.00000215 * t3)
        jde += -0.40720 * sin(mp) + 0.17241 * e * sin(m) + 0.01608 * sin(2 * mp) + 0.01039 * sin(2 * f) +
                0.00739 * e * sin(mp - m) - 0.00514 * e * sin(mp + m) + 0.00208 * e * e * sin(2 * m) -
                0.00111 * sin(mp - 2 * f) - 0.00057 * sin(mp + 2 * f) + 0.00056 * e * sin(2 * mp + m) -
                0.00042 * sin(3 * mp) + 0.00042 * e * sin(m + 2 * f) + 0.00038 * e * sin(m - 2 * f) -
                0.00024 * e * sin(2 * mp - m) - 0.00017 * sin(om) - 0.00007 * sin(mp + 2 * m) +
                0.00004 * sin(2 * mp - 2 * f) + 0.00004 * sin(3 * m) + 0.00003 * sin(mp + m - 2 * f) +
                0.00003 * sin(2 * mp + 2 * f) - 0.00003 * sin(mp + m + 2 * f) + 0.00003 * sin(mp - m + 2 * f) -
                0.00002 * sin(mp - m - 2 * f) - 0.00002 * sin(3 * mp + m) + 0.00002 * sin(4 * mp)
        val a = doubleArrayOf(
            299.77 + 0.107408 * k - 0.009173 * t2, 251.88 + 0.016321 * k, 251.83 + 26.651886 * k,
            349.42 + 36.412478 * k, 84.66 + 18.206239 * k, 141.74 + 53.303771 * k, 207.14 + 2.453732 * k,
            154.84 + 7.306860 * k, 34.52 + 27.261239 * k, 207.19 + 0.121824 * k, 291.34 + 1.844379 * k,
            161.72 + 24.198154 * k, 239.56 + 25.513099 * k, 331.55 + 3.592518 * k
        )
        val w = doubleArrayOf(
            0.000325, 0.000165, 0.000164, 0.000126, 0.000110, 0.000062, 0.000060,
            0.000056, 0.000047, 0.000042, 0.000040, 0.000037, 0.000035, 0.000023
        )
        // Fourteen further small terms, each the weight w[i] times the sine of its angle a[i].
        for (i in a.indices) jde += w[i] * sin(rad(a[i]))
        return jde
    }

    /** 力学时与世界时之差（日），按年份近似 */
    private fun deltaT(jd: Double): Double {
        val y = (jd - 2451545.0) / 365.25
        // A quadratic in years from the epoch, in seconds, divided by 86400 into days; y = 0 gives
        // 63 s.
        return (63.0 + 0.32 * y + 0.0056 * y * y) / 86400
    }

    private fun utc(): Calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))

    private fun rad(deg: Double): Double = Math.toRadians(deg)
}
