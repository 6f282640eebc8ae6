/*
 * Wraps one default Gson for converting objects to JSON and back. Only toJsonSafe catches
 * failures; the other methods pass Gson's exceptions on to the caller.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {
    private val gson = Gson()

    fun toJson(obj: Any?): String = gson.toJson(obj)

    /**
     * Like [toJson], but a failing object gives "" instead of throwing.
     */
    fun toJsonSafe(obj: Any?): String = try {
        gson.toJson(obj)
    } catch (e: Exception) {
        ""
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson<T>(json, type)
}
