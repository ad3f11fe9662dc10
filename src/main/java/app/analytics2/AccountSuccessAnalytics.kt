/*
 * Reports analytics for the account feedback success screen: a screen view through the screen view
 * tracker, and a done click as an "onClick" event whose category and positional argument are the
 * screen name. The label joins that name with "Done".
 */
package app.analytics2

import analytics4.AnalyticsTracker
import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import javax.inject.Inject

class AccountSuccessAnalytics @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val tealiumEventsTracker: AnalyticsTracker,
) {

    fun trackScreenView() {
        screenViewTracker.trackScreenView(ANALYTICS_SCREEN_NAME)
    }

    fun trackDoneClick() {
        tealiumEventsTracker.sendEvent(
            category = ANALYTICS_SCREEN_NAME,
            action = "onClick",
            label = Analytics.joinWithUnderscore(ANALYTICS_SCREEN_NAME, "Done"),
            ANALYTICS_SCREEN_NAME,
            emptyMap(),
        )
    }

    /**
     * The companion is public, but its screen name constant stays private to this class.
     */
    companion object {
        private const val ANALYTICS_SCREEN_NAME = "ExampleClient_Account_Feedback_Success"
    }
}
