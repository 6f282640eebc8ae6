/*
 * Builds Retrofit services for three hosts and wraps coroutine requests so failed responses become
 * exceptions. Each DomainConfig object supplies a test host and a release host. The create methods
 * read host() on every call, while the page URLs below read the portal host only once, when this
 * object is first initialized. request runs a call on a background dispatcher and either returns a
 * successful ApiResponse or throws.
 */
package unnamed

/**
 * 服务的辅助类
 */
object ApiManager {
    var weatherDomain = object : DomainConfig() {
        override fun testHost(): String = "http://staging-forecast.example"

        override fun releaseHost(): String = "http://forecast.example"
    }

    /**
     * 定义业务域名
     */
    var bizDomain = object : DomainConfig() {
        override fun testHost() = "http://staging-biz.example"

        override fun releaseHost(): String {
            return "http://biz.example"
        }
    }

    var info = object : DomainConfig() {
        override fun testHost() = "http://staging-news.example"

        override fun releaseHost(): String {
            return "http://news.example"
        }
    }

    val domain = object : DomainConfig() {
        override fun testHost(): String {
            return "http://staging-portal.example"
        }

        override fun releaseHost(): String {
            return "https://portal.example"
        }
    }


    /**
     * These vals are set at initialization, so they keep the host returned then even if host()
     * later returns another.
     */
    val userProtocolUrl = domain.host() + "/protocol/user?source=45day"
    val privacyNewestUrl = domain.host() + "/protocol/privacyNewest?source=45day"
    val agreementUrl = domain.host() + "/agreement/values?source=45day"
    val guidesUrl = domain.host() + "/agreement/guides?source=45day"
    val privacyProtectUrl = domain.host() + "/agreement/privacyProtect?source=45day"

    /**
     * 通用业务请求api
     */
    fun <T> createBizService(serviceClass: Class<T>): T {
        // bizDomain is a var, so reassigning it changes the host only for services created after
        // that.
        return RetrofitClient.retrofitFor(bizDomain.host(), RetrofitConverterConfig()).create(serviceClass)
    }

    /**
     * 内容通用请求api
     */
    fun <T> createInfoService(serviceClass: Class<T>): T {
        return RetrofitClient.retrofitFor(info.host(), RetrofitConverterConfig()).create(serviceClass)
    }

    /**
     * 天气数据业务请求api
     */
    fun <T> createWeatherService(serviceClass: Class<T>): T {
        return RetrofitClient.retrofitFor(weatherDomain.host(), RetrofitConverterConfig()).create(serviceClass)
    }

    /**
     * 请求数据, 成功则返回业务数据, 失败则抛出由 buildApiException 构建的异常
     * @param call suspend函数, 具体的请求
     */
    suspend fun <T> request(call: suspend TaskScope.() -> ApiResponse<T>): ApiResponse<T> =
        withContextTask(Dispatchers2.background()) {
            try {
                call().also {
                    if (!it.isSuccess) {
                        // A response that arrives but reports failure is turned into an exception
                        // that carries its code and message.
                        throw ApiException(it.code, it.message)
                    }
                }
            } catch (e: Exception) {
                // The ApiException thrown just above is caught here too, so business failures and
                // transport errors both leave as whatever buildApiException builds.
                throw ApiResponse.buildApiException<T>(e)
            }
        }
}
