/*
 * Forwards launch analytics to two trackers: the splash screen goes to the screen view tracker,
 * and the web link details go to the events tracker as one event.
 */
package app.domain.factories

import analytics.tracking2.ScreenViewTracker
import app.firebase.tracking.FirebaseEventsTracker
import javax.inject.Inject

class LaunchTrackerImpl @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val analyticsTracker: FirebaseEventsTracker,
) : LaunchTracker {

    override fun trackSplashScreen() {
        screenViewTracker.trackScreenView("MeerkatApp_SplashScreen")
    }

    override fun trackWebLinkInfo(
        isBrowserSupported: Boolean,
        isCustomTabSupported: Boolean,
        isCustomTabDefault: Boolean,
        androidAppLinkVerified: Boolean,
        webViewVersion: String,
    ) {
        // All five arguments go into one parameter map under fixed keys, so each event carries the
        // four flags and the version string together.
        analyticsTracker.trackEvent(
            "device_web_link_info",
            mapOf(
                "device_web_link_info_browser_supported" to isBrowserSupported,
                "device_web_link_info_customtab_supported" to isCustomTabSupported,
                "device_web_link_info_customtab_default" to isCustomTabDefault,
                "device_web_link_info_applink_verified" to androidAppLinkVerified,
                "device_web_link_info_webview_version" to webViewVersion,
            ),
        )
    }
}
