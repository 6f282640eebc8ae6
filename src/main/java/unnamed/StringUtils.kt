package unnamed

import com.google.gson.Gson

object StringUtils {
    private val gson = Gson()

    /**
     * A field the server sends either as a JSON string or as a JSON value: a string is returned
     * as it is, anything else as its JSON text; null stays null.
     */
    fun asString(value: Any?): String? = when (value) {
        null -> null
        is String -> value
        else -> gson.toJson(value)
    }

    /**
     * JSON that arrives quoted as a JSON string ("\"{\\\"a\\\":1}\"") gives the JSON inside;
     * anything else is returned unchanged.
     */
    fun unwrap(json: String): String {
        val text = json.trim()
        if (text.length >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            return gson.fromJson(text, String::class.java)
        }
        return text
    }
}
