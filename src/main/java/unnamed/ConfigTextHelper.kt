package unnamed

import android.util.Base64

/**
 * The config request answers with its JSON either as is or Base64-encoded for transport; restore
 * gives back the JSON text.
 */
object ConfigTextHelper {

    @JvmStatic
    fun restore(text: String): String {
        val trimmed = text.trim()
        if (trimmed.startsWith("{")) return trimmed
        return try {
            String(Base64.decode(trimmed, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            trimmed
        }
    }
}
