/*
 * Hands out one shared Gson with default settings, created when the object loads.
 */
package unnamed

import com.google.gson.Gson

object GsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun getInstance(): Gson = gson
}
