/*
 * Sends bottom-navigation click events to the analytics tracker. Both methods build the same
 * capitalized screen name and send an onClick event whose label points either to the home tab or
 * to a named product. The category keeps the raw, uncapitalized screen name.
 */
package bottomnav.tracking

import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import javax.inject.Inject
import viewtext.capitalizeWords

class BottomNavTrackerImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) : BottomNavTracker {

    /**
     * Only the first character is upper-cased, so "settings" gives "Settings_BottomNavBar".
     */
    private fun buildScreenName(fromScreenName: String) =
        "${fromScreenName.capitalize()}_BottomNavBar"

    override fun trackBottomNavClick(fromScreenName: String) {
        val screenNameWithTitle = buildScreenName(fromScreenName)

        analyticsTracker.sendEvent(
            screenName = screenNameWithTitle,
            action = "onClick",
            label = AnalyticsHelper.buildNavigationLabel(screenNameWithTitle, "Home"),
            category = fromScreenName,
        )
    }

    override fun trackBottomNavProductClick(fromScreenName: String, productName: String) {
        val screenNameWithTitle = buildScreenName(fromScreenName)

        analyticsTracker.sendEvent(
            screenName = screenNameWithTitle,
            action = "onClick",
            label = AnalyticsHelper.buildNavigationLabel(screenNameWithTitle, productName.capitalizeWords()),
            category = fromScreenName,
        )
    }
}
