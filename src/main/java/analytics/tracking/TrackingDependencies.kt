/*
 * Groups three trackers, for general analytics, Swrve events and screen views, into one object the
 * injector supplies as one dependency.
 */
package analytics.tracking

import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import analytics.tracking2.ScreenViewTracker
import javax.inject.Inject

class TrackingDependencies @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val swrveTracker: SwrveEventTracker,
    private val screenViewTracker: ScreenViewTracker
) {
    companion object
}
