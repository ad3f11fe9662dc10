/*
 * Watches the device's networks and reports whether any of them offers internet access. The
 * constructor registers the callback right away, so the listener gets updates from creation until
 * shutdown() unregisters it. isOnline() gives the same kind of answer on demand by checking every
 * network the system knows about.
 */
package app.network3

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
internal class NetworkConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkMonitor.NetworkStatusListener
) : NetworkMonitor {

    /**
     * Both events recompute the overall state instead of passing on the single network's state,
     * because another network may still be online when one is lost.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            refreshOnlineState(network, true)
        }

        override fun onLost(network: Network) {
            refreshOnlineState(network, false)
        }
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NET_CAPABILITY_INTERNET)
                .build(),
            callback
        )
    }

    /**
     * A network whose capabilities come back null counts as having no internet.
     */
    private fun Network.isInternetCapable(): Boolean =
        connectivityManager.getNetworkCapabilities(this)
            ?.hasCapability(NET_CAPABILITY_INTERNET) ?: false

    private fun refreshOnlineState(
        network: Network,
        isOnline: Boolean
    ) {
        // The changed network counts with the state from the callback, all others with their current capabilities.
        val isOnline = connectivityManager.allNetworks
            .any { otherNetwork ->
                if (otherNetwork == network) isOnline
                else otherNetwork.isInternetCapable()
            }
        // The listener is called on every event, even when the overall state has not changed.
        listener.onOnlineStateChanged(isOnline)
    }

    /**
     * Checks if the device is currently connected to the internet
     */
    override fun isOnline(): Boolean =
        connectivityManager.allNetworks
            .any { it.isInternetCapable() }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
