/*
 * Reports onboarding screen views and button clicks: views go to screenViewTracker under the
 * screen's name, and clicks go through the imported sendEvent alias with the injected tracker.
 * Each click call passes the tracker, the screen name, the shared "onClick" action, a per-button
 * label, and the screen name again. No state is kept between calls, so the methods can run in any
 * order.
 */
package app.analytics.onboarding

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.sendEvent as trackEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

class OnboardingAnalyticsImpl @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : OnboardingAnalytics {
    companion object {
        private const val WELCOME = "MeerkatApp_OnBoarding_Welcome"
        private const val NOTIFICATIONS = "MeerkatApp_OnBoarding_Notifications"
        private const val LOCATION = "MeerkatApp_OnBoarding_Location"
        /**
         * This is the one action string for every click event; only the label tells the buttons
         * apart.
         */
        private const val CLICK = "onClick"
        private const val WELCOME_NEXT = "MeerkatApp_OnBoarding_Next"
        private const val NOTIFICATIONS_NEXT = "MeerkatApp_OnBoarding_Notifications_Next"
        private const val NOTIFICATIONS_USE = "MeerkatApp_OnBoarding_Notifications_Use"
        private const val NOTIFICATIONS_DONT_USE = "MeerkatApp_OnBoarding_Notifications_DontUse"
        private const val LOCATION_USE = "MeerkatApp_OnBoarding_Location_Use"
        private const val LOCATION_DONT_USE = "MeerkatApp_OnBoarding_Location_DontUse"
    }

    /**
     * trackScreenStart deliberately sends nothing, and so does trackScreenEnd.
     */
    override fun trackScreenStart() = Unit

    /**
     * For example, declining location sends LOCATION, "onClick", LOCATION_DONT_USE, LOCATION.
     */
    override fun trackLocationDecline() = trackEvent(tracker, LOCATION, CLICK, LOCATION_DONT_USE, LOCATION)

    override fun trackWelcomeView() = screenViewTracker.trackScreenView(WELCOME)

    override fun trackNotificationsDecline() =
        trackEvent(tracker, NOTIFICATIONS, CLICK, NOTIFICATIONS_DONT_USE, NOTIFICATIONS)

    override fun trackWelcomeNext() = trackEvent(tracker, WELCOME, CLICK, WELCOME_NEXT, WELCOME)

    override fun trackNotificationsView() = screenViewTracker.trackScreenView(NOTIFICATIONS)

    override fun trackNotificationsNext() =
        trackEvent(tracker, NOTIFICATIONS, CLICK, NOTIFICATIONS_NEXT, NOTIFICATIONS)

    override fun trackNotificationsUse() = trackEvent(tracker, NOTIFICATIONS, CLICK, NOTIFICATIONS_USE, NOTIFICATIONS)

    override fun trackLocationView() = screenViewTracker.trackScreenView(LOCATION)

    override fun trackLocationUse() = trackEvent(tracker, LOCATION, CLICK, LOCATION_USE, LOCATION)

    override fun trackScreenEnd() = Unit
}
