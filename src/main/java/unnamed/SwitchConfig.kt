package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The server's switches by name, as the old screens ask for them: the "switch" section of the app
 * config (AppInfoProvider), where 1 is on. loadConfig takes them from the config last saved; once
 * disabled, it keeps the switches it has.
 */
class SwitchConfig private constructor() {
    private var switches = JsonObject()
    private var enabled = true

    fun loadConfig() {
        if (!enabled) return
        switches = AppInfoProvider.getConfigText()
            ?.let { runCatching { JsonParser.parseString(it).asJsonObject.getAsJsonObject("switch") }.getOrNull() }
            ?: JsonObject()
    }

    fun isSwitchOn(name: String): Boolean = switches.get(name)?.takeIf { it.isJsonPrimitive }?.asInt == 1

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        private val instance = SwitchConfig()

        @JvmStatic
        fun getInstance(): SwitchConfig = instance
    }
}
