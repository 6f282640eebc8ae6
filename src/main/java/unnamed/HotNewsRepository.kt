/*
 * Passes hot-news queries, with their filters and paging values unchanged, to one HotNewsApi
 * instance that lives as long as this repository.
 */
package unnamed

class HotNewsRepository  {
    private val repository = HotNewsApi()

    fun getHotNews(
        keyword: String?,
        mNewsType: String?,
        days: Int,
        page: Int,
        pageSize: Int,
        source: String?,
        action: Int
    ) =
        repository.fetchHotNews(
            keyword,
            mNewsType,
            days,
            page,
            pageSize,
            source,
            action
        )
}
