package unnamed

/**
 * Buttons of the location failure dialog: retry (network up), check the network settings
 * (network down) and the dismiss button.
 */
interface LocationFailureCallback {
    fun onClickRetry()

    fun onClickCheck()

    fun onClickKnow()
}
