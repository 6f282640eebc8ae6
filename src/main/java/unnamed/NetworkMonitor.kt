/*
 * Forwards connectivity broadcasts to one listener as onConnected or onDisconnected. register must
 * be called before any callbacks arrive. The listener can be set before or after that, since the
 * inner receiver reads the outer listener field on each broadcast.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

class NetworkMonitor(private val context: Context) {
    interface ConnectivityListener {
        fun onConnected()
        fun onDisconnected()
    }

    /**
     * Holds only one listener; setListener replaces any earlier one.
     */
    private var listener: ConnectivityListener? = null
    private var receiver: ConnectivityReceiver? = null

    fun setListener(listener: ConnectivityListener) {
        this.listener = listener
    }

    fun register() {
        // Every call replaces any earlier receiver with a new registered instance.
        receiver?.let { context.unregisterReceiver(it) }
        // The old receiver is unregistered first, so repeated calls leave one registration, not
        // several.
        receiver = ConnectivityReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(receiver!!, intentFilter)
    }

    /**
     * Declared inner so onReceive can reach the monitor's listener.
     */
    inner class ConnectivityReceiver : BroadcastReceiver() {
        fun isConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Both branches only test whether an active network exists, not whether it has working
            // internet.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork != null
            } else {
                connectivityManager.activeNetworkInfo != null
            }
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast with a null context is ignored and fires no callback.
            context?.let {
                if (isConnected(it)) {
                    listener?.onConnected()
                } else {
                    listener?.onDisconnected()
                }
            }
        }
    }
}
