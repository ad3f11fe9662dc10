package app.consent4

import android.app.Activity

/**
 * Initialises the location SDK
 */
interface SwrveGeoSdkInitialiser {
    /**
     * Initialises location SDK if permission is permitted given the [permission] parameter
     */
    fun initialise(activity: Activity, permission: String)
}
