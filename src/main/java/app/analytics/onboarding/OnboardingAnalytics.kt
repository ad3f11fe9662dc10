package app.analytics.onboarding

/**
 * The onboarding pages' views and button clicks: welcome, notifications and location.
 */
interface OnboardingAnalytics {
    fun trackScreenStart()
    fun trackWelcomeView()
    fun trackWelcomeNext()
    fun trackNotificationsView()
    fun trackNotificationsNext()
    fun trackNotificationsUse()
    fun trackNotificationsDecline()
    fun trackLocationView()
    fun trackLocationUse()
    fun trackLocationDecline()
    fun trackScreenEnd()
}
