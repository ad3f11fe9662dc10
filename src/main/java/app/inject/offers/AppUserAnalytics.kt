package app.inject.offers

/**
 * Tracks one visit of the app's user.
 */
interface AppUserAnalytics {
    fun trackVisit()
}
