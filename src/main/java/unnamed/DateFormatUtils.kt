package unnamed

import java.util.Date

/**
 * 将[Date]转换成`年月`格式字符串
 * @param date 待转换日期对象
 * @return `2020-07-15 --> 2020年07月`
 */
fun formatYearMonth(date: Date) : String = formatYearMonthText(date)

fun formatYearMonthText(date: Date): String {
    // Both fields zero-pad, so March 2021 gives "2021年03月".
    return DateUtils.formatDate("yyyy年MM月", date)
}
