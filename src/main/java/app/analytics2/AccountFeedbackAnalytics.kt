/*
 * Reports analytics for the account feedback screen: a screen view through the screen view
 * tracker, and submit and back clicks as "onClick" events through the events tracker. Each event
 * uses the one screen name as its category and as a positional argument, with a label built by
 * Analytics.joinWithUnderscore from that name and a button word.
 */
package app.analytics2

import analytics4.AnalyticsTracker
import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import javax.inject.Inject

class AccountFeedbackAnalytics @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val tealiumEventsTracker: AnalyticsTracker,
) {

    fun trackScreenView() {
        screenViewTracker.trackScreenView(ANALYTICS_SCREEN_NAME)
    }

    fun trackSubmitClick() {
        // Positional arguments may follow the named ones here only because the named ones sit in
        // their declared positions.
        tealiumEventsTracker.sendEvent(
            category = ANALYTICS_SCREEN_NAME,
            action = "onClick",
            label = Analytics.joinWithUnderscore(ANALYTICS_SCREEN_NAME, "Submit"),
            ANALYTICS_SCREEN_NAME,
            emptyMap(),
        )
    }

    fun trackBackClick() {
        tealiumEventsTracker.sendEvent(
            category = ANALYTICS_SCREEN_NAME,
            action = "onClick",
            label = Analytics.joinWithUnderscore(ANALYTICS_SCREEN_NAME, "BackCTA"),
            ANALYTICS_SCREEN_NAME,
            emptyMap(),
        )
    }

    private companion object {
        private const val ANALYTICS_SCREEN_NAME = "ExampleClient_Account_Feedback"
    }
}
