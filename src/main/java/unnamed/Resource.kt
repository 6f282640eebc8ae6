package unnamed

/**
 * State of data a screen shows: loading, success with data, or error with a code and message.
 */
class Resource<T>(
    private val status: Status,
    val data: T,
    private val code: Int,
    val message: String?
) {
    enum class Status { LOADING, SUCCESS, ERROR }

    fun isLoading() = status == Status.LOADING

    fun isSuccess() = status == Status.SUCCESS

    fun isError() = status == Status.ERROR

    fun errorCode() = code

    companion object {
        @JvmStatic
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, 0, null)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> error(errorCode: Int, message: String?): Resource<T> = Resource(Status.ERROR, null as T, errorCode, message)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null as T, 0, null)
    }
}
