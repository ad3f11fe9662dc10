/*
 * Implements each onboarding tracking call by writing one verbose Timber line, such as
 * "Onboarding: later clicked". Nothing else is sent and no state is kept.
 */
package app.analytics.onboarding

import javax.inject.Inject
import timber.log.Timber

/**
 * The onboarding steps' [Analytics]: no event of the app names these steps, so they are only logged.
 */
class LoggedOnboardingAnalytics @Inject constructor() : Analytics {
    override fun trackRetryClicked() = log("retry clicked")
    override fun trackPermissionPrompt() = log("permission prompt")
    override fun trackLaterClicked() = log("later clicked")
    override fun trackDismissClicked() = log("dismiss clicked")
    override fun trackScreenViewed() = log("screen viewed")
    override fun trackPermissionRequested() = log("permission requested")
    override fun trackPermissionGranted() = log("permission granted")
    override fun trackPermissionDenied() = log("permission denied")
    override fun trackPermissionSkipped() = log("permission skipped")
    override fun trackContinueSession() = log("continue session")
    override fun trackSignOut() = log("sign out")

    /**
     * Timber sends the line only to planted trees that accept verbose messages, so with no tree
     * planted every call here has no visible effect.
     */
    private fun log(step: String) = Timber.v("Onboarding: $step")
}
