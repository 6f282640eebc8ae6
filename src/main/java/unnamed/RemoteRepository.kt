package unnamed

import androidx.lifecycle.LiveData
import com.quavemex.common.data.biz.NewsChannel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app's own server calls: app config, account cancel, news channels, the upload token and the
 * feedback form. Each LiveData property sends its request when first observed.
 */
class RemoteRepository {
    private val biz: BizService by lazy { ApiManager.createBizService(BizService::class.java) }

    private val info: BizService by lazy { ApiManager.createInfoService(BizService::class.java) }

    /** The app config as text (see ConfigTextHelper). */
    val stringLiveData: LiveData<ApiResponse<String>> get() = biz.getConfig()

    /** Cancels the user's account. */
    val statusLiveData: LiveData<ApiResponse<Any>> get() = biz.cancelAccount()

    val newsChannelsLiveData: LiveData<ApiResponse<List<NewsChannel>>> get() = info.getNewsChannels()

    suspend fun fetchOssToken(): ApiResponse<OssToken> = biz.fetchOssToken()

    suspend fun requestData(req: ApiRequest): ApiResponse<Any> = biz.submitFeedback(req)

    interface BizService {
        @GET("config")
        fun getConfig(): LiveData<ApiResponse<String>>

        @POST("account/cancel")
        fun cancelAccount(): LiveData<ApiResponse<Any>>

        @GET("news/channels")
        fun getNewsChannels(): LiveData<ApiResponse<List<NewsChannel>>>

        @GET("upload/token")
        suspend fun fetchOssToken(): ApiResponse<OssToken>

        @POST("feedback")
        suspend fun submitFeedback(@Body req: ApiRequest): ApiResponse<Any>
    }
}

/** The feedback form: text, contact and the uploaded image keys (comma-separated). */
data class ApiRequest(val content: String, val contact: String, val imageKeys: String)

/** Where and with which temporary keys feedback images are uploaded. */
data class OssToken(
    val endpoint: String = "",
    val path: String = "",
    val accessKeyId: String = "",
    val accessKeySecret: String = "",
    val token: String = "",
)
