package unnamed

import android.util.Base64

/**
 * The city search answer carries its JSON (a list of cities) as Base64 of the UTF-8 text.
 */
object ResponseDecoder {
    /**
     * The JSON text of an encoded answer, or null when it is not valid Base64.
     */
    fun decode(encoded: String): String? =
        try {
            String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }
}
