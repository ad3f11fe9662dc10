/*
 * Reports this screen's analytics, with every event keyed by the one SCREEN_NAME. The continue,
 * diner-count and close calls go through trackEvent, which fixes the action to onClick and always
 * attaches service_type Dine-Out. Screen views skip that path and go to the separate
 * ScreenViewTracker.
 */
package payment.di

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

class HowManyDiningTracker @Inject constructor(private val tracker: AnalyticsTracker,
                                               private val screenViewTracker: ScreenViewTracker
) : HowManyDiningEvents {

    companion object {
        private const val SCREEN_NAME = "MeerkatApp_Meals_Membership_HowManyDining"
    }

    private fun trackEvent(label: String) {
        tracker.sendEvent(SCREEN_NAME,
                "onClick",
                joinWithUnderscore(SCREEN_NAME, label),
                SCREEN_NAME,
                mapOf("service_type" to "Dine-Out")
        )
    }

    override fun trackContinue() {
        trackEvent("ContinueCTA")
    }

    override fun trackDiners(count: Int) {
        // For count 2 the label is joinWithUnderscore("Diners", "2"). trackEvent then joins that
        // label with the screen name again.
        trackEvent(joinWithUnderscore("Diners", count.toString()))
    }

    override fun trackScreenView() {
        screenViewTracker.trackScreenView(SCREEN_NAME)
    }

    override fun trackClose() {
        trackEvent("CloseCTA")
    }

}
