package unnamed

/**
 * Collect mode for the ad SDK: 0 normal, 2 clean (no device data) while the privacy policy is
 * not accepted.
 */
object InfoCollectModeProvider {
    private const val MODE_NORMAL = 0
    private const val MODE_CLEAN = 2

    @JvmStatic
    fun getInfoCollectMode(): Int = if (WeatherSettings.protocolAccepted) MODE_NORMAL else MODE_CLEAN
}
