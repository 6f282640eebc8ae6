package unnamed

import okhttp3.Interceptor

/**
 * Last step of the start-up that needs consent: every response's Date header becomes the server
 * time that [TimeChecker] compares the device clock with.
 */
object SdkInit {
    fun init() {
        RetrofitClient.addInterceptor(Interceptor { chain ->
            val response = chain.proceed(chain.request())
            response.headers().getDate("Date")?.let { TimeChecker.setServerTime(it.time) }
            response
        })
    }
}
