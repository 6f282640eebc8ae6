package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quavemex.common.data.biz.Config

/**
 * The app configuration from the server (refresh times, hot-start time, switches, website and
 * e-mail). saveConfig keeps the last good one in preferences, so a start without network still
 * has it; until one arrives the defaults of Config apply.
 */
object AppInfoProvider {
    private const val PREFS = "app_config"
    private const val KEY_CONFIG = "config"

    @Volatile
    private var config: Config? = null

    @JvmStatic
    fun getAppConfig(): Config {
        config?.let { return it }
        val text = prefs().getString(KEY_CONFIG, null)
        return (text?.let { parse(it) } ?: Config()).also { config = it }
    }

    /**
     * Takes the config JSON; text that does not parse is ignored and the current config stays.
     */
    @JvmStatic
    fun saveConfig(text: String) {
        val parsed = parse(text) ?: return
        config = parsed
        prefs().edit().putString(KEY_CONFIG, text).apply()
    }

    /** The JSON of the config last saved, or null before one arrives. */
    @JvmStatic
    fun getConfigText(): String? = prefs().getString(KEY_CONFIG, null)

    private fun parse(text: String): Config? = try {
        Gson().fromJson(text, Config::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }

    private fun prefs() = AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
