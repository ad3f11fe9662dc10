/*
 * Movies analytics contract covering screen views, which are deprecated, and clicks labelled by
 * the ViewPlacement of the tapped view.
 */
package movies.analytics

interface MoviesAnalyticsTracker {
    /**
     * Use [{@link com.talmetec.core.domain.analytics.AnalyticsUtil#screenView(String, TealiumEventsTracker, Optional)} instead]
     */
    @Deprecated("use {@link com.talmetec.core.domain.analytics.AnalyticsUtil#screenView(String, TealiumEventsTracker, Optional)} instead")
    fun trackScreenView(screenName: String)
    fun trackParentViewClick(parentView: ViewPlacement)
}
