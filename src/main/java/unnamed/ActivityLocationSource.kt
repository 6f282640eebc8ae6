package unnamed

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager

/**
 * Where a LocationClient gets its fixes and place names: the platform location and geocoder
 * services of the given context.
 */
class ActivityLocationSource(context: Context) {
    val context: Context = context.applicationContext ?: context

    val locationManager: LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun geocoder(): Geocoder? = if (Geocoder.isPresent()) Geocoder(context) else null
}
