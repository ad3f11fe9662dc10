package analytics

import analytics4.AnalyticsTracker
import javax.inject.Inject
import analytics.tracking2.Analytics as Events

/**
 * Reports the home rewards widget's card clicks as analytics events, one label per partner card.
 */
class RewardsWidgetTracker @Inject constructor(private val tracker: AnalyticsTracker) : Analytics {
    override fun trackMealsClicked() = track("Meals")

    override fun trackMoviesClicked() = track("Movies")

    override fun trackElsaRenClicked() = track("ElsaRen")

    private fun track(card: String) {
        tracker.sendEvent(
            action = "onClick",
            category = CATEGORY,
            label = Events.joinWithUnderscore(CATEGORY, card),
            screenName = "MeerkatApp_Home"
        )
    }

    companion object {
        private const val CATEGORY = "MeerkatApp_Home_Rewards"
    }
}
