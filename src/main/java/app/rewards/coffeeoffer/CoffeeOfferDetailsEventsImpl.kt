/*
 * Reports coffee offer details screen activity to analytics. Screen views go to the screen view
 * tracker. Each click handler passes a fixed name to trackClick, which sends an event to the
 * general tracker with the screen constant as both category and screen name.
 */
package app.rewards.coffeeoffer

import analytics4.AnalyticsTracker
import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import javax.inject.Inject

class CoffeeOfferDetailsEventsImpl @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val tracker: AnalyticsTracker
) : CoffeeOfferDetailsEvents {

    /**
     * The label is the screen constant joined with the given click name by joinWithUnderscore.
     */
    private fun trackClick(label: String) {
        tracker.sendEvent(
            category = SCREEN,
            action = ON_CLICK,
            label = joinWithUnderscore(SCREEN, label),
            screenName = SCREEN
        )
    }

    override fun onScreenViewed() {
        screenViewTracker.trackScreenView(SCREEN)
    }

    override fun onHelpCentreClicked() = trackClick("HelpCentre")

    override fun onQualifyingProductClicked() = trackClick("QualifyingProductCTA")

    override fun onTsAndCsClicked() = trackClick("TsAndCs")

    override fun onGetCodeClicked() = trackClick("GetCodeCTA")

    private companion object {
        private const val SCREEN = "MeerkatApp_Rewards_CoffeeOfferDetails"
        private const val ON_CLICK = "onClick"
    }
}
