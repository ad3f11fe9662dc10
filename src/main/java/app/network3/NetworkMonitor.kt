package app.network3

/**
 * Tells whether the device is online and reports each change to its listener until shut down.
 */
internal interface NetworkMonitor {

    fun isOnline(): Boolean

    fun shutdown()

    interface NetworkStatusListener {
        fun onOnlineStateChanged(isOnline: Boolean)
    }
}
