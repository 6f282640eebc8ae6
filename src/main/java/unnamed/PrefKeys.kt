package unnamed

/**
 * Keys of the start-up properties that [Tracker] records.
 */
object PrefKeys {
    fun adClicked() = "ad_clicked"
    fun adLoadResult() = "ad_load_result"
    fun adReadyKey() = "ad_ready"
    fun configFlagKey() = "config_loaded"
    fun policyClicked() = "policy_clicked"
    fun protocolClicked() = "protocol_clicked"
    fun protocolShown() = "protocol_shown"
    fun resumeCount() = "resume_count"
}
