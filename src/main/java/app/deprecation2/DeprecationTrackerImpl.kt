/*
 * Sends analytics for one screen. A view goes through the screen view tracker, and each action
 * becomes one click event through the analytics tracker; both carry the SCREEN_NAME constant.
 */
package app.deprecation2

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

class DeprecationTrackerImpl @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val tealiumEventsTracker: AnalyticsTracker
) : DeprecationTracker {

    override fun trackView() {
        screenViewTracker.trackScreenView(SCREEN_NAME)
    }

    /**
     * Each action maps to a fixed label. For example, REMIND_ME_LATER gives "Later", which
     * trackClick then joins with the screen name.
     */
    override fun trackAction(analyticsEvent: DeprecationTracker.DeprecationAction) = when (analyticsEvent) {
        DeprecationTracker.DeprecationAction.UPDATE_NOW -> trackClick("Update")
        DeprecationTracker.DeprecationAction.REMIND_ME_LATER -> trackClick("Later")
        DeprecationTracker.DeprecationAction.DEVICE_BACK -> trackClick("DeviceBack")
    }

    private fun trackClick(label: String) {
        sendEvent(
            tealiumEventsTracker,
            SCREEN_NAME,
            "onClick",
            joinWithUnderscore(SCREEN_NAME, label),
            SCREEN_NAME
        )
    }

    companion object {
        private const val SCREEN_NAME = "MeerkatApp_DeprecationSoft"
    }
}
