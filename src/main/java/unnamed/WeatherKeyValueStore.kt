/*
 * Reads and writes typed values in one MMKV store with the ID weather_mmkv in multi-process mode.
 * Each call reopens the store through mmkvWithID. init must call MMKV.initialize before any getter
 * or setter runs. The getters return def only when the key is missing.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

object WeatherKeyValueStore {
    fun getBoolean(key: String?, def: Boolean): Boolean {
        val mmkv: MMKV =
            MMKV.mmkvWithID("weather_mmkv", MMKV.MULTI_PROCESS_MODE)
        // Because of the containsKey check, a stored false is returned as false and is not
        // replaced by def.
        return if (!mmkv.containsKey(key)) {
            def
        } else mmkv.decodeBool(key)
    }

    fun getInt(key: String?, def: Int): Int {
        val mmkv: MMKV =
            MMKV.mmkvWithID("weather_mmkv", MMKV.MULTI_PROCESS_MODE)
        return if (!mmkv.containsKey(key)) {
            def
        } else mmkv.decodeInt(key)
    }

    fun getLong(key: String?, def: Long): Long {
        val mmkv: MMKV =
            MMKV.mmkvWithID("weather_mmkv", MMKV.MULTI_PROCESS_MODE)
        // This relies on decodeLong's own default instead of a containsKey check, and gets the
        // same result for a missing key.
        return mmkv.decodeLong(key, def)
    }

    fun getString(key: String?, def: String?): String? {
        val mmkv: MMKV =
            MMKV.mmkvWithID("weather_mmkv", MMKV.MULTI_PROCESS_MODE)
        // A key that is present returns decodeString's result as it is; def is used only when the
        // key is absent.
        return if (!mmkv.containsKey(key)) {
            def
        } else mmkv.decodeString(key)
    }

    fun putBoolean(key: String?, data: Boolean) {
        val mmkv = MMKV.mmkvWithID("weather_mmkv", MMKV.MULTI_PROCESS_MODE)
        mmkv.encode(key, data)
    }

    fun putLong(key: String?, data: Long) {
        val mmkv = MMKV.mmkvWithID("weather_mmkv", MMKV.MULTI_PROCESS_MODE)
        mmkv.encode(key, data)
    }

    fun putString(key: String?, data: String?) {
        val mmkv = MMKV.mmkvWithID("weather_mmkv", MMKV.MULTI_PROCESS_MODE)
        mmkv.encode(key, data)
    }

    fun init(context: Context) {
        MMKV.initialize(context)
    }
}
