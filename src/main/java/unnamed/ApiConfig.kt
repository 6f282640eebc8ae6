/*
 * Holds one process-wide mutable base URL, which SdkInitializer.init overwrites with its
 * production URL.
 */
package unnamed

class ApiConfig {
    companion object {
        /**
         * The Url.
         */
        var baseUrl: String = "http://weather-api.example/api/"
    }
}
