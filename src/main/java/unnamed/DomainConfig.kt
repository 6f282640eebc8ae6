package unnamed

/**
 * One server of the app, with its test and release addresses. The Java system property
 * `weather.server` (e.g. http://127.0.0.1:8080), when set, takes the place of every host, so the
 * app and its tests can talk to a local server; `weather.env=test` picks the test hosts.
 */
abstract class DomainConfig {
    open fun testHost(): String = ""

    open fun releaseHost(): String = ""

    open fun testEnv(): String = ""

    open fun productEnv(): String = ""

    fun host(): String = localServer() ?: if (isTest()) testHost() else releaseHost()

    fun currentEnvironment(): String = if (isTest()) testEnv() else productEnv()

    /** The host of the weather data. */
    fun getWeatherUrl(): String = host()

    /** The host tried when the weather host fails; the same server here. */
    fun getSpareUrl(): String = host()

    companion object {
        const val KEY_SERVER = "weather.server"
        const val KEY_ENV = "weather.env"

        fun localServer(): String? = System.getProperty(KEY_SERVER)?.trimEnd('/')?.takeIf { it.isNotEmpty() }

        fun isTest(): Boolean = System.getProperty(KEY_ENV) == "test"
    }
}
