package unnamed

import androidx.lifecycle.LiveData
import com.quavemex.common.data.biz.HotInfo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * News of one channel, from the news (info) server.
 */
class HotNewsApi {
    private val service: Service by lazy { ApiManager.createInfoService(Service::class.java) }

    /** keyword, newsType (the channel's tabCode), days back, page (from 1), pageSize, source, action (2 refresh, 1 more). */
    fun fetchHotNews(keyword: String?, newsType: String?, days: Int, page: Int, pageSize: Int, source: String?, action: Int) =
        service.fetchHotNews(keyword, newsType, days, page, pageSize, source, action)

    interface Service {
        @GET("news/list")
        fun fetchHotNews(
            @Query("keyword") keyword: String?, @Query("newsType") newsType: String?, @Query("days") days: Int,
            @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("source") source: String?,
            @Query("action") action: Int,
        ): LiveData<ApiResponse<List<HotInfo>>>
    }
}
