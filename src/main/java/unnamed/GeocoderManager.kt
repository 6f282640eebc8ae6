/*
 * A single shared instance turns coordinates into the first address line the platform Geocoder
 * finds. The lookup runs on one background daemon thread, and the answer is posted to the listener
 * on the main thread. init must come before searchAddress; without it there is no geocoder and
 * every search reports null. The listener is read only when the answer is posted, so the one set
 * last receives it.
 */
package unnamed

import android.content.Context
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Turns a point into a readable address with the platform geocoder and hands it to the
 * AddressListener on the main thread (null when nothing is found).
 */
class GeocoderManager private constructor() {

    private var geocoder: Geocoder? = null
    private var addressListener: AddressListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "address").apply { isDaemon = true } }

    fun init(context: Context) {
        // With no geocoder service on the device the field stays null and searches report null.
        // The application context is used when the context has one.
        geocoder = if (Geocoder.isPresent()) Geocoder(context.applicationContext ?: context) else null
    }

    fun setAddressListener(listener: AddressListener?) {
        addressListener = listener
    }

    fun searchAddress(longitude: Double, latitude: Double) {
        // Captured before queuing, so a later init does not change a search that is already
        // queued.
        val coder = geocoder
        executor.execute {
            val address = try {
                // Geocoder takes latitude first, the reverse of this method's parameters. Any
                // exception, such as an I/O failure, becomes a null address.
                coder?.getFromLocation(latitude, longitude, 1)?.firstOrNull()?.getAddressLine(0)
            } catch (e: Exception) {
                null
            }
            mainHandler.post { addressListener?.onAddressReceived(address) }
        }
    }

    companion object {
        private val shared by lazy { GeocoderManager() }

        @JvmStatic
        fun getInstance(): GeocoderManager = shared
    }
}
