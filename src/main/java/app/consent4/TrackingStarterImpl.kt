/*
 * Starts tracking once per instance and routes permission grants to the geo SDK initialiser when
 * the integration_swrve toggle and functionality consent allow it. start claims an atomic flag,
 * then resets Adobe, marks analytics as loaded and starts the user analytics reporter, in that
 * order.
 */
package app.consent4

import android.app.Activity
import app.adobe2.AdobeRepository
import app.analytics.AnalyticsLoadedTracker
import consent.api.ConsentType
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import movies.analytics.UserAnalyticsReporter
import timber.log.Timber

class TrackingStarterImpl @Inject constructor(
    private val permissionChecker: PermissionChecker,
    private val swrveGeoSdkInitialiser: SwrveGeoSdkInitialiser,
    private val adobeManager: AdobeRepository,
    private val analyticsState: AnalyticsLoadedTracker,
    private val globalAnalytics: UserAnalyticsReporter,
) : TrackingStarter {
    private val started = AtomicBoolean(false)

    override fun start() {
        if (!started.getAndSet(true)) {
            startTrackingServices()
            analyticsState.onAnalyticsLoaded()
            globalAnalytics.start()
        }
    }

    /**
     * This is not gated by start. Consent and the toggle are re-read on every grant, and the geo
     * initialiser repeats the same check itself.
     */
    override fun onPermissionGranted(activity: Activity, permission: String) {
        if (permissionChecker.isIntegrationPermitted(
                "integration_swrve",
                ConsentType.FUNCTIONALITY,
            )
        ) {
            swrveGeoSdkInitialiser.initialise(activity, permission)
        }
    }

    private fun startAdobe() = adobeManager.resetAdobe()

    private fun startTrackingServices() {
        Timber.d("Initializing tracking services")
        startAdobe()
    }
}
