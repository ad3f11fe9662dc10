/*
 * Reports analytics for the About Licenses screen: a screen view and a back-button click event,
 * both under the same fixed screen identifier.
 */
package app.session.client

import analytics4.AnalyticsTracker
import javax.inject.Inject
import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.sendTrackingEvent as measurableEvent

class AboutLicensesTracker @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : AboutLicensesAnalytics {

    override fun trackBackClick() {
        tracker.measurableEvent(
            "MeerkatApp_Account_About_Licenses",
            "onClick",
            "MeerkatApp_Account_About_Licenses_BackCTA",
            "MeerkatApp_Account_About_Licenses"
        )
    }

    override fun trackScreenView() {
        screenViewTracker.trackScreenView("MeerkatApp_Account_About_Licenses")
    }

    companion object
}
