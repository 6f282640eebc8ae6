package unnamed

import androidx.lifecycle.LiveData
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit method return `LiveData<ApiResponse<T>>`: the body is read as the server's
 * envelope ApiResponse<T> and handed to [LiveDataCallAdapter]. Other return types are left to
 * Retrofit's own adapters.
 */
class RetrofitConverterConfig : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(observableType) == ApiResponse::class.java && observableType is ParameterizedType) {
            "LiveData must hold an ApiResponse<T>"
        }
        return LiveDataCallAdapter<Any>(observableType)
    }
}
