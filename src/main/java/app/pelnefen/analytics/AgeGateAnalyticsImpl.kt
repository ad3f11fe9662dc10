/*
 * Turns age-gate steps into analytics calls. Showing the gate records a screen view through
 * ScreenViewTracker. Confirm, continue and close each send an "onClick" event through
 * Analytics.sendEvent with the injected tracker. Each event uses the age-suffixed screen name as
 * both its screen name and category. Its label joins that name with a step-specific suffix.
 */
package app.pelnefen.analytics

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import javax.inject.Inject

class AgeGateAnalyticsImpl @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : AgeGateAnalytics {
    companion object {}

    /**
     * The screen name is the fixed prefix plus the age, so age "18" reports
     * MeerkatApp_Movies_PelneFen18. Every event here uses that same name.
     */
    override fun trackShown(age: String) {
        screenViewTracker.trackScreenView(
            "MeerkatApp_Movies_PelneFen${age}"
        )
    }

    override fun trackConfirm(age: String) {
        val screenName = "MeerkatApp_Movies_PelneFen${age}"
        // The label joins the screen name with "ConfirmAge"; only the suffix tells the three click
        // events apart.
        Analytics.sendEvent(
            tracker = tracker,
            screenName = screenName,
            action = "onClick",
            label = Analytics.joinWithUnderscore(screenName, "ConfirmAge"),
            category = screenName
        )
    }

    override fun trackContinue(age: String, didAccept: Boolean) {
        val screenName = "MeerkatApp_Movies_PelneFen${age}"
        // A declined continue adds error_name ValidationError and error_description
        // AgeNotConfirmed as custom dimensions. An accepted continue passes an empty map. This is
        // the only event here that varies with input other than the age.
        val data = if (!didAccept) {
            mapOf(
                "error_name" to "ValidationError",
                "error_description" to "AgeNotConfirmed"
            )
        } else {
            emptyMap()
        }
        Analytics.sendEvent(
            tracker = tracker,
            screenName = screenName,
            action = "onClick",
            label = Analytics.joinWithUnderscore(screenName, "ContinueCTA"),
            category = screenName,
            customDimensions = data
        )
    }

    override fun trackClose(age: String) {
        val screenName = "MeerkatApp_Movies_PelneFen${age}"
        Analytics.sendEvent(
            tracker = tracker,
            screenName = screenName,
            action = "onClick",
            label = Analytics.joinWithUnderscore(screenName, "CloseCTA"),
            category = screenName
        )
    }
}
