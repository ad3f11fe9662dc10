/*
 * Reports analytics for a deprecation banner: a screen view, plus click events for the update and
 * help-centre options. Both click handlers go through trackClick, which sends an "onClick" event
 * whose label comes from calling underscore on the category with the click name.
 */
package app.deprecation

import analytics4.AnalyticsTracker
import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.sendEvent
import analytics.tracking2.withUnderscore as underscore
import javax.inject.Inject

class DeprecationBannerTracker @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : DeprecationBannerActions {
    private fun trackClick(label: String) {
        sendEvent(
            tracker,
            CATEGORY_DEPRECATION,
            "onClick",
            CATEGORY_DEPRECATION.underscore(label),
            CATEGORY_DEPRECATION
        )
    }

    override fun trackScreenView() {
        screenViewTracker.trackScreenView(CATEGORY_DEPRECATION)
    }

    override fun onUpdateClick() = trackClick("Update")
    override fun onHelpCentreClick() = trackClick("HelpCentre")

    companion object {
        // One value serves as the screen name, the event category and the last event argument, so
        // editing it changes all three.
        private const val CATEGORY_DEPRECATION = "DemoClient_DeprecationHard"
    }
}
