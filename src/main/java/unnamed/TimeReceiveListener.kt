package unnamed

/**
 * Called by RefreshScheduler each time the refresh interval has passed.
 */
interface TimeReceiveListener {
    fun onTimeReceive()
}
