/*
 * Forwards to the notification displayer only when the granted permission is fine or coarse
 * location and both the integration_swrve toggle and functionality consent allow it. Any other
 * permission is ignored without effect.
 */
package app.consent4

import android.Manifest
import android.app.Activity
import app.di.modules.NotificationDisplayer
import consent.api.ConsentType
import javax.inject.Inject

class SwrveGeoSdkInitialiserImpl @Inject constructor(
    private val permissionChecker: PermissionChecker,
    private val swrveService: NotificationDisplayer,
) : SwrveGeoSdkInitialiser {
    override fun initialise(activity: Activity, permission: String) {
        if ((permission == Manifest.permission.ACCESS_FINE_LOCATION || permission == Manifest.permission.ACCESS_COARSE_LOCATION) &&
            permissionChecker.isIntegrationPermitted(
                "integration_swrve",
                ConsentType.FUNCTIONALITY,
            )
        ) {
            swrveService.openFromNotification(activity)
        }
    }
}
