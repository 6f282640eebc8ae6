package unnamed

/** Called once the location city is followed. */
fun interface AddCityCallback {
    fun onCityAdded()
}
