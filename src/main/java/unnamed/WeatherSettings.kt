/*
 * Stores weather feature settings in WeatherKeyValueStore: a customer id created on demand,
 * protocol acceptance, visitor mode, and switches for voice, status-bar notification and four push
 * types. When a key is unset, push switches default to true and voice and visitor default to
 * false. The notification switch defaults to whether the system currently allows the app's
 * notifications. migrateSettings copies old values once from a multi-process MMKV store. Run it
 * before any setter, because it overwrites those keys with the legacy values.
 */
package unnamed

import androidx.core.app.NotificationManagerCompat
import com.tencent.mmkv.MMKV
import java.util.UUID

/**
 * 天气 Feature 本地设置存储。
 */
object WeatherSettings {
    /**
     * These key names belong to the new store. The legacy names read in migrateSettings are
     * separate strings in the old MMKV store.
     */
    private const val KEY_MIGRATE_WEATHER_SETTINGS = "key_migrate"
    private const val KEY_CUSTOMER_ID = "key_customer_id"
    private const val KEY_PROTOCOL = "key_protocol"
    private const val KEY_VISITOR = "key_visitor"

    private const val KEY_VOICE_WEATHER = "key_voice_weather"
    private const val KEY_NOTIFICATION_WEATHER = "key_notification_weather"
    private const val KEY_PUSH_WEATHER_TODAY = "key_push_weather_today"
    private const val KEY_PUSH_WEATHER_NEXT_DAY = "key_push_weather_next_day"
    private const val KEY_PUSH_WEATHER_AIR = "key_push_weather_air"
    private const val KEY_PUSH_WEATHER_DAMAGE = "key_push_weather_damage"

    /**
     * This is a getter, so every access reads WeatherKeyValueStore again.
     */
    private val preferencesRepository get() = WeatherKeyValueStore

    val customerId: String
        get() {
            // orEmpty makes a null stored value count as missing, just like an empty one.
            val existing = preferencesRepository.getString(KEY_CUSTOMER_ID, "").orEmpty()
            if (existing.isNotEmpty()) {
                return existing
            }

            // On the first read, a 32-character dashless UUID is created and saved, so later reads
            // return that same id.
            val fallback = UUID.randomUUID().toString().replace("-", "")
            preferencesRepository.putString(KEY_CUSTOMER_ID, fallback)
            return fallback
        }

    val protocolAccepted: Boolean
        get() {
            val stored = preferencesRepository.getBoolean(KEY_PROTOCOL, false)
            // This is true if either the new key or the legacy SpUtils flag is set.
            return if (stored) true else SpUtils.getBoolean("user_click_protocol", false)
        }

    // ── 语音播报（KEY_VOICE_WEATHER）─────────────
    fun getVoiceWeather(): Boolean = preferencesRepository.getBoolean(KEY_VOICE_WEATHER, false)
    fun setVoiceWeather(isCheck: Boolean) = preferencesRepository.putBoolean(KEY_VOICE_WEATHER, isCheck)
    // ── 状态栏通知（KEY_NOTIFICATION_WEATHER）─────────────
    fun getNotificationWeather(): Boolean {
        // The permission check is only a default. Once setNotificationWeather or migration writes
        // the key, the system setting no longer changes the result.
        val hasAuthority = NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled()
        return preferencesRepository.getBoolean(KEY_NOTIFICATION_WEATHER, hasAuthority)
    }
    // ── 访客模式（KEY_VISITOR）─────────────
    fun getVisitor(): Boolean = preferencesRepository.getBoolean(KEY_VISITOR, false)
    fun setVisitor(visitor: Boolean) = preferencesRepository.putBoolean(KEY_VISITOR, visitor)

    fun setNotificationWeather(isCheck: Boolean) = preferencesRepository.putBoolean(KEY_NOTIFICATION_WEATHER, isCheck)

    fun getPushWeatherToday(): Boolean = preferencesRepository.getBoolean(KEY_PUSH_WEATHER_TODAY, true)
    fun setPushWeatherToday(isCheck: Boolean) = preferencesRepository.putBoolean(KEY_PUSH_WEATHER_TODAY, isCheck)

    fun getPushWeatherNextDay(): Boolean = preferencesRepository.getBoolean(KEY_PUSH_WEATHER_NEXT_DAY, true)
    fun setPushWeatherNextDay(isCheck: Boolean) = preferencesRepository.putBoolean(KEY_PUSH_WEATHER_NEXT_DAY, isCheck)

    fun getPushWeatherAir(): Boolean = preferencesRepository.getBoolean(KEY_PUSH_WEATHER_AIR, true)
    fun setPushWeatherAir(isCheck: Boolean) = preferencesRepository.putBoolean(KEY_PUSH_WEATHER_AIR, isCheck)

    fun getPushWeatherDamage(): Boolean = preferencesRepository.getBoolean(KEY_PUSH_WEATHER_DAMAGE, true)
    fun setPushWeatherDamage(isCheck: Boolean) = preferencesRepository.putBoolean(KEY_PUSH_WEATHER_DAMAGE, isCheck)

    /**
     * This writes only the new key; protocolAccepted also checks the legacy flag.
     */
    fun acceptProtocol() {
        preferencesRepository.putBoolean(KEY_PROTOCOL, true)
    }

    fun migrateSettings() {
        if (!preferencesRepository.getBoolean(KEY_MIGRATE_WEATHER_SETTINGS, false)) {
            val legacyMMKV = MMKV.mmkvWithID(
                "luckCalendar_share_data",
                MMKV.MULTI_PROCESS_MODE,
            )
            // The flag is written before the copies below, so later calls skip migration even if a
            // copy did not finish.
            preferencesRepository.putBoolean(KEY_MIGRATE_WEATHER_SETTINGS, true)
            val oldType = legacyMMKV.getInt("KEY_AUTO_PLAY_SETTING", 0)
            // A legacy value of 1 or 2 turns voice on. A value of 0, which is also the default
            // when the key is missing, turns it off, as does any other value.
            preferencesRepository.putBoolean(KEY_VOICE_WEATHER, (1 == oldType) || (2 == oldType))
            // Missing legacy keys read as true, so the notification and push switches end up
            // enabled for users without old values.
            preferencesRepository.putBoolean(KEY_NOTIFICATION_WEATHER, legacyMMKV.getBoolean("statusNotifySwitchKey", true))
            preferencesRepository.putBoolean(KEY_PUSH_WEATHER_TODAY, legacyMMKV.getBoolean("WeatherSwitchToday", true))
            preferencesRepository.putBoolean(KEY_PUSH_WEATHER_NEXT_DAY, legacyMMKV.getBoolean("WeatherSwitchTomorrow", true))
            preferencesRepository.putBoolean(KEY_PUSH_WEATHER_AIR, legacyMMKV.getBoolean("airQualitySwitchKey", true))
            preferencesRepository.putBoolean(KEY_PUSH_WEATHER_DAMAGE, legacyMMKV.getBoolean("warnWeatherSwitch", true))
        }
    }

}
