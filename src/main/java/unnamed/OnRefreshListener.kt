package unnamed

/**
 * Called when the user pulls a list down to refresh it.
 */
interface OnRefreshListener {
    fun onRefresh()
}
