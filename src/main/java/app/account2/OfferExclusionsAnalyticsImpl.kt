/*
 * Sends offer-exclusions analytics: a screen view through ScreenViewTracker and a close-button
 * event through AnalyticsTracker. Both methods build their labels from the same
 * SEE_OFFER_EXCLUSIONS prefix and the restaurant name and id, so a change to the prefix changes
 * every label sent from here.
 */
package app.account2

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithPipe
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import javax.inject.Inject
import analytics4.AnalyticsTracker

internal class OfferExclusionsAnalyticsImpl @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
) : OfferExclusionsAnalytics {

    override fun trackScreenView(
        restaurantName: String,
        restaurantId: String,
    ) {
        // The screen name joins prefix, name and id with underscores, so each restaurant gets its
        // own screen name.
        val screenName = screenName(
            restaurantName = restaurantName,
            restaurantId = restaurantId,
        )
        screenViewTracker.trackScreenView(screenName = screenName)
    }

    override fun trackCloseClick(
        restaurantName: String,
        restaurantId: String,
    ) {
        // The event passes category, action "onClick", a label made of the prefix and "CloseCTA"
        // joined by an underscore, and the prefix again. It also passes one extra parameter in
        // which name and id are joined by a pipe.
        tracker.sendEvent(
            SEE_OFFER_EXCLUSIONS,
            "onClick",
            joinWithUnderscore(SEE_OFFER_EXCLUSIONS, "CloseCTA"),
            SEE_OFFER_EXCLUSIONS,
            mapOf(
                "restaurant_name_id" to joinWithPipe(
                    restaurantName,
                    restaurantId,
                ),
            ),
        )
    }

    private fun screenName(
        restaurantName: String,
        restaurantId: String,
    ) = joinWithUnderscore(
        SEE_OFFER_EXCLUSIONS,
        restaurantName,
        restaurantId,
    )

    companion object {
        // Shared prefix for the screen name and for the event fields.
        private const val SEE_OFFER_EXCLUSIONS = "Acme_Meals_RestaurantDetails_SeeOfferExclusions"
    }
}
