package unnamed

/**
 * What the tips bar on the home page warns about; NONE hides it.
 */
enum class TipsType {
    NONE, NET_WORK_ERROR, LOCATION_ERROR, GPS_ERROR, TIME_ERROR
}
