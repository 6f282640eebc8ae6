/*
 * Builds Retrofit instances that share one OkHttp client and caches them by base URL and call
 * adapter factory class. Cache entries are soft references, so the garbage collector may clear
 * them, and the next call then builds a new instance. Interceptors are read only when httpClient
 * is first created, so addInterceptor must run before the first retrofitFor call or httpClient
 * access.
 */
package unnamed

import androidx.collection.ArrayMap
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit

object RetrofitClient {

    private val retrofitCache = ArrayMap<String, SoftReference<Retrofit>>()

    private val interceptors = mutableListOf<Interceptor>()

    val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .apply {
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
            }
            .build()
    }

    fun retrofitFor(baseUrl: String, factory: CallAdapter.Factory?): Retrofit {
        val cacheKey = cacheKey(baseUrl, factory)
        // This is null both when the key is absent and when its soft reference has been cleared.
        val retrofit = retrofitCache[cacheKey]?.get()
        if (retrofit != null) return retrofit
        val newRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .apply {
                if (null != factory) {
                    addCallAdapterFactory(factory)
                }
            }
            .client(httpClient)
            .build()
        retrofitCache[cacheKey] = SoftReference(newRetrofit)
        return newRetrofit
    }

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    private fun cacheKey(baseUrl: String, factory: CallAdapter.Factory?): String {
        // A null factory appends the text "null". Two factories of the same class share a key, and
        // so share one cached Retrofit.
        return baseUrl + factory?.javaClass?.canonicalName
    }
}
