/*
 * Holds holiday data as three nullable maps from a string key to Festival lists; getters expose
 * only s and w.
 */
package unnamed

/**
 * 节假日数据
 */
data class Festivals(
    @JvmField var l: Map<String, List<Festival>>? = null,
    @JvmField var s: Map<String, List<Festival>>? = null,
    @JvmField var w: Map<String, List<Festival>>? = null
) {
    fun getSolar(): Map<String, List<Festival>>? = s

    fun getWestern(): Map<String, List<Festival>>? = w
}
