/*
 * Reports each promo click as one analytics event with action onClick, using the home-promo prefix
 * as category and screen name.
 */
package promo

import analytics.tracking2.Analytics
import analytics4.AnalyticsTracker
import javax.inject.Inject

class PromoClickTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) : PromoClickHandler {
    override fun onPromoClicked(label: String) {
        trackPromoClick(label)
    }

    private fun trackPromoClick(label: String) {
        // Only the label varies between promos: the prefix joined with the given label.
        tracker.sendEvent(
            action = "onClick",
            category = PREFIX_HOME_PROMO,
            label = Analytics.joinWithUnderscore(PREFIX_HOME_PROMO, label),
            screenName = PREFIX_HOME_PROMO
        )
    }

    companion object {
        private const val PREFIX_HOME_PROMO = "MeerkatApp_Home_Promo"
    }
}
