/*
 * Lists three cache kinds, and DEFAULT_TYPE picks HASH_MAP.
 */
package unnamed

enum class CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        /**
         * 默认的缓存类型
         */
        val DEFAULT_TYPE: CacheType = HASH_MAP

    }
}
