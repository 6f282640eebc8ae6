package unnamed

import android.net.Uri

/**
 * A deep link such as "w://tq:6666/weather/warn?content=...": its path selects the Route
 * registered for it, its query parameters are the Route's arguments.
 */
class RouteScheme(val uri: Uri) {
    val scheme: String
        get() = uri.path ?: ""

    /**
     * The query parameter key, or "" when the link has none.
     */
    fun getString(key: String): String = uri.getQueryParameter(key) ?: ""

    override fun toString(): String = uri.toString()

    companion object {
        @JvmStatic
        fun parse(link: String): RouteScheme = RouteScheme(Uri.parse(link))
    }
}
