package unnamed

interface StateListener {
    /**
     * Optional to override; only onLoadMore must be implemented.
     */
    fun onStateChanged(state: LoadState) {
        // Default implementation does nothing
    }

    fun onLoadMore()
}
