/*
 * Sends one analytics click event for the home-screen banner's not-signed-in call to action,
 * passing the injected tracker to the shared Analytics helper.
 */
package app.banner

import analytics.tracking2.Analytics
import analytics4.AnalyticsTracker
import javax.inject.Inject

class BannerTracker @Inject constructor(private val tracker: AnalyticsTracker) : BannerAnalytics {
    companion object {
        private const val ON_CLICK = "onClick"
    }

    override fun onBannerClick() {
        Analytics.sendEvent(
            tracker = tracker,
            category = "MeerkatApp_Home_Banner",
            action = ON_CLICK,
            label = Analytics.joinWithUnderscore("MeerkatApp_Home_Banner", "NotSignedInCTA"),
            screenName = "MeerkatApp_Home"
        )
    }
}
