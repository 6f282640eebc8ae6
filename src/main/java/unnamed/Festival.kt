package unnamed

/**
 * 一个节日：[Festivals] 的每个日期键对应若干个
 */
data class Festival(@JvmField var name: String? = null)
