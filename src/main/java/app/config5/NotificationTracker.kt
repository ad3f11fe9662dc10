/*
 * Reports notification screen clicks and its screen view to analytics: each click handler sends
 * one onClick event whose screen name and label are the fixed notification screen name and which
 * differ only in the action, while trackScreenView goes through the separate ScreenViewTracker.
 */
package app.config5

import analytics4.AnalyticsTracker
import javax.inject.Inject
import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore

class NotificationTracker @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val analyticsTracker: AnalyticsTracker
) : Analytics {

    /**
     * The action is the screen name joined by joinWithUnderscore with the button word (here
     * Manage), so Manage, Dismiss, Allow and Later events are told apart only by this suffix.
     */
    override fun onManageClicked() {
        analyticsTracker.sendEvent(
            screenName = "MeerkatApp_Notifications",
            category = "onClick",
            action = "MeerkatApp_Notifications".joinWithUnderscore("Manage"),
            label = "MeerkatApp_Notifications"
        )
    }

    override fun onDismissClicked() {
        analyticsTracker.sendEvent(
            screenName = "MeerkatApp_Notifications",
            category = "onClick",
            action = "MeerkatApp_Notifications".joinWithUnderscore("Dismiss"),
            label = "MeerkatApp_Notifications"
        )
    }

    /**
     * The push consent showcase's Allow and Later, on the same screen name as Dismiss.
     */
    override fun onAllowClicked() {
        analyticsTracker.sendEvent(
            screenName = "MeerkatApp_Notifications",
            category = "onClick",
            action = "MeerkatApp_Notifications".joinWithUnderscore("Allow"),
            label = "MeerkatApp_Notifications"
        )
    }

    override fun onLaterClicked() {
        analyticsTracker.sendEvent(
            screenName = "MeerkatApp_Notifications",
            category = "onClick",
            action = "MeerkatApp_Notifications".joinWithUnderscore("Later"),
            label = "MeerkatApp_Notifications"
        )
    }

    /**
     * Screen views go through screenViewTracker rather than sendEvent, so they carry no category,
     * action or label.
     */
    override fun trackScreenView() {
        screenViewTracker.trackScreenView("MeerkatApp_Notifications")
    }

    companion object
}
