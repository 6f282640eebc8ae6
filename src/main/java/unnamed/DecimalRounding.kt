/*
 * Truncates doubles toward zero to a given scale through BigDecimal. The string and one-decimal
 * helpers turn any exception into 0.0.
 */
package unnamed

import java.math.BigDecimal
import java.text.DecimalFormat

class DecimalRounding {
    companion object {
        val instance = DecimalRounding()
        val twoDecimalFormat = DecimalFormat("#0.00")
        val wholeDecimalFormat = DecimalFormat("#0")
        val oneDecimalFormat = DecimalFormat("#0.0")
    }

    // 向零截断到指定的小数位数
    fun roundToScale(value: Double, newScale: Int): Double {
        // ROUND_DOWN drops extra digits: 2.789 at scale 1 gives 2.7, and -2.789 gives -2.7.
        return BigDecimal.valueOf(value).setScale(newScale, BigDecimal.ROUND_DOWN).toDouble()
    }

    fun parseRounded(value: String): Double {
        return try {
            // "abc" fails to parse and yields 0.0; "1.23456" gives 1.2345.
            roundToScale(value.toDouble(), 4)
        } catch (e: Exception) {
            0.0
        }
    }

    fun roundToOneDecimal(value: Double): Double {
        return try {
            roundToScale(value, 1)
        } catch (e: Exception) {
            0.0
        }
    }
}
