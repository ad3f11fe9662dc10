package app.session.client

/**
 * Analytics of the licences page under About.
 */
interface AboutLicensesAnalytics {
    fun trackBackClick()

    fun trackScreenView()
}
