package app.analytics.onboarding

/**
 * The onboarding screens' analytics: the notification, location and session-resume steps each send
 * their own clicks through it.
 */
interface Analytics {
    fun trackRetryClicked()
    fun trackPermissionPrompt()
    fun trackLaterClicked()
    fun trackDismissClicked()
    fun trackScreenViewed()
    fun trackPermissionRequested()
    fun trackPermissionGranted()
    fun trackPermissionDenied()
    fun trackPermissionSkipped()
    fun trackContinueSession()
    fun trackSignOut()
}
