/*
 * Sends movies analytics through the injected AnalyticsTracker using the static Analytics helpers.
 * Screen views pass straight through. Click events first map the placement to a label, then build
 * the category and event name from the home screen name.
 */
package movies.analytics

import analytics.tracking2.Analytics
import analytics4.AnalyticsTracker
import javax.inject.Inject

class MoviesAnalyticsTrackerImpl @Inject internal constructor(
        private val analyticsTracker: AnalyticsTracker
) : MoviesAnalyticsTracker {
    override fun trackScreenView(screenName: String) {
        Analytics.trackScreenWithTracker(screenName, analyticsTracker)
    }

    override fun trackParentViewClick(parentView: ViewPlacement) {
        // The when has no else branch, so adding a ViewPlacement value fails compilation here
        // until it gets a label.
        val viewName = when (parentView) {
            ViewPlacement.BANNER -> "Banner"
            ViewPlacement.TOOLBAR -> "TopNavBar"
        }

        // The category joins the home screen name with the placement label, and the event name
        // adds a third part, 2For1, so BANNER and TOOLBAR clicks differ in both fields.
        val eventCategory = Analytics.joinWithUnderscore(SCREEN_NAME_MOVIES_HOME, viewName)
        val eventName = Analytics.joinWithUnderscore(SCREEN_NAME_MOVIES_HOME, viewName, "2For1")

        Analytics.sendEvent(analyticsTracker, eventCategory, "onClick", eventName, SCREEN_NAME_MOVIES_HOME)
    }

    private companion object {
        private const val SCREEN_NAME_MOVIES_HOME = "MeerkatApp_Movies_MoviesHome"
    }
}
