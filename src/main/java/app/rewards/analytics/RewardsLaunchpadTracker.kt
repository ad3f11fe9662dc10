/*
 * Every tracking method ends in trackClick, either directly with its own label or by forwarding to
 * a card method, so both interfaces send the same event shape.
 */
package app.rewards.analytics

import analytics.tracking2.sendTrackingEvent
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import javax.inject.Inject

/**
 * Sends each launchpad tap as a click event of the launchpad screen, labelled with the screen name
 * and the tapped element.
 */
class RewardsLaunchpadTracker @Inject constructor(
    private val analytics: AnalyticsTracker
) : RewardsLaunchpadAnalytics, analytics.Analytics {

    override fun trackDismissClicked() = trackClick("DismissCTA")
    override fun trackLoadClicked() = trackClick("LoadCTA")
    override fun trackReloadClicked() = trackClick("ReloadCTA")
    override fun trackClaimCustomerClicked() = trackClick("ClaimNewRewardCustomerCTA")
    override fun trackClaimMemberClicked() = trackClick("ClaimNewRewardMemberCTA")
    override fun trackMealsCardClicked() = trackClick("MealsCard")
    override fun trackMoviesCardClicked() = trackClick("MoviesCard")
    override fun trackCoffeeCardClicked() = trackClick("CoffeeCard")
    /**
     * These three come from analytics.Analytics and forward to the card methods, so
     * trackElsaRenClicked, for example, sends the CoffeeCard label.
     */
    override fun trackMealsClicked() = trackMealsCardClicked()
    override fun trackMoviesClicked() = trackMoviesCardClicked()
    override fun trackElsaRenClicked() = trackCoffeeCardClicked()

    /**
     * Sends SCREEN_NAME, then "onClick", then the label joined to SCREEN_NAME by joinEventParts,
     * then SCREEN_NAME again.
     */
    private fun trackClick(label: String) =
        analytics.sendTrackingEvent(SCREEN_NAME, "onClick", AnalyticsHelper.joinEventParts(SCREEN_NAME, label), SCREEN_NAME)

    private companion object {
        const val SCREEN_NAME = "MeerkatApp_RewardsLaunchpad"
    }
}
