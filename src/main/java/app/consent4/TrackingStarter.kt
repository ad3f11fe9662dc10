package app.consent4

import android.app.Activity

/**
 * Starts the tracking of initialised tracking services
 */
interface TrackingStarter {
    /**
     * Starts the tracking services
     */
    fun start()

    /**
     * Passes a granted permission on to the geo SDK initialisation, if permitted
     */
    fun onPermissionGranted(activity: Activity, permission: String)
}
