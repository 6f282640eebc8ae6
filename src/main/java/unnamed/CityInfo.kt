package unnamed

/**
 * The current (default) city as the notification, the push tags and the home page see it.
 */
data class CityInfo(
    val cityName: String,
    val areaCode: String,
    val longitude: String,
    val latitude: String,
    val isLocationCity: Boolean,
)
