package analytics.tracking2

/**
 * When callers omit params, implementations receive an empty map, never null.
 */
interface AnalyticsEventTracker {
    /**
     * Tracks an analytics event with category and parameters.
     * @param category Event category
     * @param params Additional parameters associated with the event
     */
    fun trackEvent(
        category: String,
        params: Map<String, Any> = emptyMap()
    )

    /**
     * Tracks a screen view.
     * @param screenName The screen to track
     */
    fun trackScreen(screenName: String)
}
