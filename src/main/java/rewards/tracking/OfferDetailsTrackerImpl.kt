/*
 * Reports offer-details analytics: screen views go to the screen view tracker, and each click
 * handler sends one event through the shared sendEvent helper. Every click event passes "onClick"
 * as the action and SCREEN as the last argument. Its label is SCREEN joined with fixed or
 * caller-given segments.
 */
package rewards.tracking

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

internal class OfferDetailsTrackerImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : Analytics {
    /**
     * Joins SCREEN with the product name, so each product gets its own screen name.
     */
    override fun trackScreenView(product: String) {
        screenViewTracker.trackScreenView(joinWithUnderscore(SCREEN, product))
    }

    override fun trackGetCodeClick() {
        // The section clicks (coffee, meals, movies) pass SCREEN joined with the section as the
        // second argument and add a third segment to the label.
        sendEvent(
            analyticsTracker,
            joinWithUnderscore(SCREEN, "Coffee"),
            "onClick",
            joinWithUnderscore(SCREEN, "Coffee", "GetCodeCTA"),
            SCREEN
        )
    }

    override fun trackPizzaDeliveryClick() {
        sendEvent(
            analyticsTracker,
            joinWithUnderscore(SCREEN, "Meals"),
            "onClick",
            joinWithUnderscore(SCREEN, "Meals", "PizzaDelivery"),
            SCREEN
        )
    }

    override fun trackDineOutClick() {
        sendEvent(
            analyticsTracker,
            joinWithUnderscore(SCREEN, "Meals"),
            "onClick",
            joinWithUnderscore(SCREEN, "Meals", "GoToMeals_DineOut"),
            SCREEN
        )
    }

    /**
     * Unlike the section clicks, this and the next two handlers pass plain SCREEN as the second
     * argument and a two-segment label.
     */
    override fun trackQualifyingProductClick() {
        sendEvent(
            analyticsTracker,
            SCREEN,
            "onClick",
            joinWithUnderscore(SCREEN, "QualifyingProductCTA"),
            SCREEN

        )
    }

    override fun trackTsAndCsClick() {
        sendEvent(
            analyticsTracker,
            SCREEN,
            "onClick",
            joinWithUnderscore(SCREEN, "TsAndCs"),
            SCREEN
        )
    }

    override fun trackHelpCentreClick() {
        sendEvent(
            analyticsTracker,
            SCREEN,
            "onClick",
            joinWithUnderscore(SCREEN, "HelpCentre"),
            SCREEN

        )
    }

    override fun trackMoviesClick() {
        sendEvent(
            analyticsTracker,
            joinWithUnderscore(SCREEN, "Movies"),
            "onClick",
            joinWithUnderscore(SCREEN, "Movies", "GoToMovies"),
            SCREEN
        )
    }

    /**
     * The caller's product string becomes the label segment, the same join trackScreenView uses
     * but sent as a click event.
     */
    override fun trackProductClick(product: String) {
        sendEvent(
            analyticsTracker,
            SCREEN,
            "onClick",
            joinWithUnderscore(SCREEN, product),
            SCREEN
        )
    }

    private companion object {

        /**
         * Shared prefix for every screen name, argument and label sent by this class.
         */
        private const val SCREEN = "MeerkatApp_Rewards_OfferDetails"
    }
}
