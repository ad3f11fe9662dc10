/*
 * Implements MembershipCardEvents by sending the screen view to ScreenViewTracker and each click
 * to AnalyticsTracker. Every event uses SCREEN_NAME, so only the click label differs between them.
 */
package meals.membershipcard

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent as trackEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

class MembershipCardAnalytics @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val tracker: AnalyticsTracker
) : MembershipCardEvents {

    private companion object {
        private const val SCREEN_NAME = "Acme_Meals_Membership_Card_ViewOfferDetails"
    }

    override fun onScreenViewed() {
        screenViewTracker.trackScreenView(SCREEN_NAME)
    }

    override fun onBackClicked() {
        trackClick("BackCTA")
    }

    override fun onSeeOfferExclusionsClicked() {
        trackClick("SeeOfferExclusions")
    }

    override fun onTryAgainClicked() {
        trackClick("TryAgainCTA")
    }

    /**
     * Passes the tracker first to the imported sendEvent; SCREEN_NAME is both the category and the
     * last argument, and the label is SCREEN_NAME joined with the given label.
     */
    private fun trackClick(label: String) {
        trackEvent(tracker, SCREEN_NAME, "onClick", joinWithUnderscore(SCREEN_NAME, label), SCREEN_NAME)
    }
}
