/*
 * Sends analytics for the booking-required meals warning: a screen view when it is shown and click
 * events for its two buttons. All three calls use the same constant as the screen name, and the
 * click events also use it as their category.
 */
package app.meals3

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.withUnderscore as joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent as trackEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

class MealsWarningTracker @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : MealsWarningActions {

    override fun trackShown() {
        screenViewTracker.trackScreenView(BOOKING_REQUIRED_WARNING_SCREEN_NAME)
    }

    override fun trackContinue() {
        // The label joins the screen name and "ContinueCTA" through withUnderscore, so only the
        // label tells this event apart from the close click.
        trackEvent(
            tracker,
            category = BOOKING_REQUIRED_WARNING_SCREEN_NAME,
            action = "onClick",
            label = BOOKING_REQUIRED_WARNING_SCREEN_NAME.joinWithUnderscore("ContinueCTA"),
            screenName = BOOKING_REQUIRED_WARNING_SCREEN_NAME
        )
    }

    override fun trackClose() {
        trackEvent(
            tracker,
            category = BOOKING_REQUIRED_WARNING_SCREEN_NAME,
            action = "onClick",
            label = BOOKING_REQUIRED_WARNING_SCREEN_NAME.joinWithUnderscore("CloseCTA"),
            screenName = BOOKING_REQUIRED_WARNING_SCREEN_NAME
        )
    }

    companion object {
        private const val BOOKING_REQUIRED_WARNING_SCREEN_NAME = "MeerkatApp_Meals_BookingRequiredWarning"
    }
}
