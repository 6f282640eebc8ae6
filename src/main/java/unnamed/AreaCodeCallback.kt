package unnamed

/**
 * Result of turning a location fix into a followed location city: the area code found, or the
 * failure message.
 */
interface AreaCodeCallback {
    fun getAreaCodeSuccess(areaCode: String)

    fun getAreaCodeFail(msg: String)
}
