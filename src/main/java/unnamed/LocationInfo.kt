package unnamed

/**
 * One location result: the coordinates and, when the place could be looked up, its names.
 * A failed attempt has isSuccess() false and no coordinates.
 */
data class LocationInfo(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val cityName: String? = null,
    val city: String? = null,
    val district: String? = null,
    val province: String? = null,
    val address: String? = null,
    val curName: String? = null,
    val parentName: String? = null,
    val name: String? = null,
    private val success: Boolean = false,
    val errorInfo: String? = null,
) {
    fun isSuccess(): Boolean = success
}
