/*
 * Runs one location request at a time per instance. startLocation registers the listener with each
 * enabled provider on the main looper and arms a timeout. Each fix cancels the timeout, is
 * geocoded on a shared background thread and is delivered on the main thread. Updates keep coming
 * until stopLocation, so the listener may be called many times. onDestroy also drops the listener,
 * so later results go nowhere.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Gets location fixes from the platform LocationManager (network and GPS providers) and hands
 * each one on as a LocationInfo, with the place names the geocoder finds for it. A start with no
 * enabled provider, without permission, or with no fix within TIMEOUT_MS reports a failed
 * LocationInfo.
 */
class LocationClient private constructor(private val source: ActivityLocationSource) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: ((LocationInfo) -> Unit)? = null
    /**
     * True from registration until stopLocation, so removeUpdates runs only after a start got that
     * far.
     */
    private var started = false

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Any fix disarms the timeout, so no failure follows a success; later fixes are
            // resolved and delivered as well.
            mainHandler.removeCallbacks(timeout)
            resolve(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Fires TIMEOUT_MS (30 s) after a start with no fix. It stops updates and reports a default
     * LocationInfo, whose success is false.
     */
    private val timeout = Runnable {
        stopLocation()
        deliver(LocationInfo())
    }

    fun setLocationListener(listener: (LocationInfo) -> Unit) {
        this.listener = listener
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        val manager = source.locationManager
        // The network provider comes first. Providers the device lacks or the user switched off
        // are dropped; with GPS off, for example, only the network provider is asked.
        val providers = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .filter { manager.allProviders.contains(it) && manager.isProviderEnabled(it) }
        if (providers.isEmpty()) {
            // Posted rather than called, so the listener hears of the failure after startLocation
            // returns, like every other outcome.
            mainHandler.post { deliver(LocationInfo()) }
            return
        }
        // Drops any earlier registration and timeout, so a repeated start stacks no listeners or
        // timers.
        stopLocation()
        started = true
        try {
            providers.forEach {
                // A minimum distance of 0 with a 2 s minimum time means updates arrive at
                // intervals of at least two seconds, however far the device moves.
                manager.requestLocationUpdates(it, MIN_TIME_MS, 0f, locationListener, Looper.getMainLooper())
            }
            mainHandler.postDelayed(timeout, TIMEOUT_MS)
        } catch (e: SecurityException) {
            stopLocation()
            mainHandler.post { deliver(LocationInfo()) }
        }
    }

    fun stopLocation() {
        mainHandler.removeCallbacks(timeout)
        if (started) {
            source.locationManager.removeUpdates(locationListener)
            started = false
        }
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    /**
     * The place lookup may block, so it runs off the main thread; the result is delivered on the
     * main thread.
     */
    private fun resolve(location: Location) {
        // geocodeExecutor is shared by all instances, so lookups from every client run one after
        // another.
        geocodeExecutor.execute {
            val address = try {
                source.geocoder()?.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            // locality fills both cityName and city. success is true even when the lookup found
            // nothing, leaving only the coordinates.
            val info = LocationInfo(
                longitude = location.longitude,
                latitude = location.latitude,
                cityName = address?.locality,
                city = address?.locality,
                district = address?.subLocality,
                province = address?.adminArea,
                address = address?.getAddressLine(0),
                curName = address?.featureName,
                parentName = address?.thoroughfare,
                name = address?.subLocality,
                success = true,
            )
            mainHandler.post { deliver(info) }
        }
    }

    private fun deliver(info: LocationInfo) {
        listener?.invoke(info)
    }

    companion object {
        private const val MIN_TIME_MS = 2000L
        const val TIMEOUT_MS = 30_000L
        /**
         * A daemon thread does not keep the process from exiting while a lookup is pending.
         */
        private val geocodeExecutor = Executors.newSingleThreadExecutor { Thread(it, "geocoder").apply { isDaemon = true } }

        fun create(source: ActivityLocationSource): LocationClient = LocationClient(source)
    }
}
