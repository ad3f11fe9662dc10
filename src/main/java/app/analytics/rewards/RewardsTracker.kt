/*
 * Tracks rewards offer-details screens. trackScreen stores a screen name built from the analytics
 * name and reports the view. Each tap method sends an onClick event under a screen name built from
 * the product. Its action joins that name with a fixed label, and the stored screen name goes
 * last. So trackScreen must run before any tap method.
 */
package app.analytics.rewards

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.sendTrackingEvent
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import javax.inject.Inject
import viewtext.capitalizeWords

class RewardsTracker @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : RewardsEvents {

    /**
     * Set only by trackScreen; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var screenName: String

    override fun trackScreen(analyticsName: String) {
        screenName = screenNameFor(analyticsName)
        screenViewTracker.trackScreenView(screenName)
    }

    override fun trackGoTo(product: String) = trackEvent(
        screenName = productScreenName(product),
        label = "GoTo${product.capitalizeWords()}",
    )

    override fun trackTsAndCs(product: String) = trackEvent(
        screenName = productScreenName(product),
        label = "TsAndCs",
    )

    override fun trackCloseCta(product: String) = trackEvent(
        screenName = productScreenName(product),
        label = "CloseCTA",
    )

    override fun trackHelpCentre(product: String) = trackEvent(
        screenName = productScreenName(product),
        label = "HelpCentre",
    )

    /**
     * this.screenName is the stored field, not the parameter, so every tap reports the screen last
     * passed to trackScreen, even if the product differs.
     */
    private fun trackEvent(screenName: String, label: String) =
        analytics.sendTrackingEvent(
            screenName,
            "onClick",
            AnalyticsHelper.joinEventParts(screenName, label),
            this.screenName,
        )

    private fun productScreenName(product: String) =
        "MeerkatApp_Rewards_${product.capitalizeWords()}OfferDetails"

    private fun screenNameFor(analyticsName: String) =
        "MeerkatApp_Rewards_${analyticsName.capitalizeWords()}OfferDetails"
}
