/*
 * Turns a raw screen id into a prefixed analytics screen name and reports views and clicks to
 * three trackers.
 */
package app.di.presenters

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import java.util.Locale
import javax.inject.Inject
import viewtext.capitalizeWords

class ScreenTrackerImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker,
) : ScreenTracker {

    companion object

    /**
     * The fixed UK locale keeps lowercasing independent of the device locale before
     * capitalizeWords runs.
     */
    private fun buildScreenName(screenId: String): String =
        Analytics.joinWithUnderscore("MeerkatApp", screenId.lowercase(Locale.UK).capitalizeWords())


    override fun trackScreenView(screenId: String) {
        screenViewTracker.trackScreenView(buildScreenName(screenId))
        // The Swrve event name is fixed, so every screen view sends the same event whatever
        // screenId is.
        swrveTracker.event("app_home.home")
    }

    override fun trackScreenClick(screenId: String) {
        Analytics.sendEvent(
            analyticsTracker,
            buildScreenName(screenId),
            "onClick",
            Analytics.joinWithUnderscore(buildScreenName(screenId), "PullToRefresh"),
            buildScreenName(screenId)
        )
    }

}
