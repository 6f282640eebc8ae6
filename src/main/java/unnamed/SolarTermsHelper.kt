/*
 * Looks up a day's festival and solar term. query turns the Date into a day count and checks it
 * against the festival table, which is loaded once from assets and cached for all callers. It
 * finds the solar term by comparing the sun's longitude on that day with the next.
 * requestSolarTerms runs query on the serial executor and hands the result back on the main
 * executor.
 */
package unnamed

import android.content.Context
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * 某天的节日与节气；都没有时为 null
 */
data class LunarDate(val festival: String?, val solarTerm: String?)

/**
 * 节日（assets/festivals.json，见 [Festivals]）与二十四节气（北京时间）查询。
 * 节日键：l 为农历 `MMdd`（`0100` 即正月初一前一天，除夕），s 为公历 `MMdd`，
 * w 为公历 `MMdd` 或 `MM-n-w`（该月第 n 个星期 w，w 同 Calendar.DAY_OF_WEEK，周日为 1）。
 * 同一天有多个节日时依次取农历、公历、西方节日中的第一个。
 */
class SolarTermsHelper {
    companion object {
        private const val DAY_MS = 86_400_000L

        /** 从春分（黄经 0°）起每 15° 一个节气 */
        private val TERMS = arrayOf(
            "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"
        )

        @Volatile
        private var festivals: Festivals? = null

        /** 在后台查询，结果在主线程交给 callback；date 为空时节日、节气都为空 */
        fun requestSolarTerms(context: Context, date: Date?, callback: (LunarDate) -> Unit) {
            val appContext = context.applicationContext
            AppExecutors.serialExecutor.execute {
                val data = query(appContext, date)
                AppExecutors.mainExecutor.execute { callback(data) }
            }
        }

        fun query(context: Context, date: Date?): LunarDate {
            if (date == null) return LunarDate(null, null)
            val day = CalendarUtils.localDay(date.time)
            return LunarDate(festivalOf(loadFestivals(context), day), solarTermOf(day))
        }

        /** 太阳黄经在这一天（北京时间）越过 15° 的整数倍时，即该节气 */
        fun solarTermOf(day: Long): String? {
            // Each 15° step is one term: for example, 14.8° today and 15.2° tomorrow give 0 and 1,
            // so 清明 (index 1) falls on this day.
            val start = (CalendarUtils.sunLongitudeAt(day) / 15).toInt()
            val end = (CalendarUtils.sunLongitudeAt(day + 1) / 15).toInt()
            return if (start == end) null else TERMS[end]
        }

        private fun festivalOf(festivals: Festivals, day: Long): String? {
            val lunar = CalendarUtils.toLunar(day)
            val next = CalendarUtils.toLunar(day + 1)
            val lunarKeys = mutableListOf(key(lunar.month, lunar.day))
            // Days of a leap month match no lunar key.
            if (lunar.leap) lunarKeys.clear()
            // If tomorrow is day 1 of a non-leap month 1, today is New Year's Eve, keyed "0100"
            // whatever the length of the last month.
            if (next.month == 1 && next.day == 1 && !next.leap) lunarKeys.add("0100")
            // UTC keeps day * DAY_MS on the same calendar date.
            val solar = GregorianCalendar(TimeZone.getTimeZone("UTC")).apply { timeInMillis = day * DAY_MS }
            val month = solar.get(Calendar.MONTH) + 1
            val solarKey = key(month, solar.get(Calendar.DAY_OF_MONTH))
            // For example, the second Sunday of May gives "05-2-1".
            val weekKey = String.format("%02d-%d-%d", month, solar.get(Calendar.DAY_OF_WEEK_IN_MONTH), solar.get(Calendar.DAY_OF_WEEK))
            val found = lunarKeys.mapNotNull { festivals.l?.get(it) } +
                    listOfNotNull(festivals.getSolar()?.get(solarKey)) +
                    listOfNotNull(festivals.getWestern()?.get(solarKey), festivals.getWestern()?.get(weekKey))
            // Entries with an empty name are skipped, so a lower-priority festival can still win.
            return found.flatten().firstOrNull { !it.name.isNullOrEmpty() }?.name
        }

        private fun key(month: Int, day: Int) = String.format("%02d%02d", month, day)

        /**
         * Double-checked: the second check under the lock lets only one thread parse the asset.
         */
        private fun loadFestivals(context: Context): Festivals = festivals ?: synchronized(this) {
            festivals ?: context.assets.open("festivals.json").bufferedReader().use {
                JsonUtils.fromJson(it.readText(), Festivals::class.java)
            }.also { festivals = it }
        }
    }
}
