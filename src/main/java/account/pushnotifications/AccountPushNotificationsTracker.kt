/*
 * Sends analytics for the account push-notification settings screen. Screen views go through the
 * screen-view tracker, and back and toggle taps go to the event tracker as onClick events, each
 * with the screen name as category and screen name.
 */
package account.pushnotifications

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics4.AnalyticsTracker
import javax.inject.Inject

class AccountPushNotificationsTracker @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val tealiumEventsTracker: AnalyticsTracker
) {
    fun trackBackClicked() {
        val eventLabel = joinWithUnderscore(SCREEN_NAME,"BackCTA")
        tealiumEventsTracker.sendEvent(
            category = SCREEN_NAME,
            action = "onClick",
            label = eventLabel,
            screenName = SCREEN_NAME,
            customDimensions = mapOf()
        )
    }

    fun trackScreenView() {
        screenViewTracker.trackScreenView(SCREEN_NAME)
    }

    /**
     * The label is the screen name and toggleIntent joined by an underscore, so every distinct
     * intent string the caller passes becomes its own label.
     */
    fun trackToggleClicked(toggleIntent: String) {
        val eventLabel = joinWithUnderscore(SCREEN_NAME, toggleIntent)
        tealiumEventsTracker.sendEvent(
            category = SCREEN_NAME,
            action = "onClick",
            label = eventLabel,
            screenName = SCREEN_NAME,
            customDimensions = mapOf()
        )
    }


    companion object {
        private const val SCREEN_NAME = "MeerkatApp_Account_PushNotifications"
    }
}
