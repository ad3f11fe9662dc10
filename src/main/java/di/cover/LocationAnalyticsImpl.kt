/*
 * Reports actions on the location screen. Each click or query event goes through trackEvent, which
 * sends it under one fixed category and screen name. The label is built by prefixing the category
 * through joinWithUnderscore. Screen views go to ScreenViewTracker instead. Place selection also
 * fires a Swrve user event carrying the place name.
 */
package di.cover

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import javax.inject.Inject

class LocationAnalyticsImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val swrveTracker: SwrveEventTracker,
    private val screenViewTracker: ScreenViewTracker
) : LocationAnalytics {

    /**
     * Category and screen name share the same value, so both fields of every event carry the
     * identical string.
     */
    companion object {
        private const val ENTER_NEW_LOCATION_CATEGORY = "MeerkatApp_Meals_EnterNewLocation"
        private const val ENTER_NEW_LOCATION_SCREEN_NAME = "MeerkatApp_Meals_EnterNewLocation"
        private const val LABEL_BACK_CTA = "BackCTA"
        private const val LABEL_SEARCH = "Search"
        private const val LABEL_NO_RESULTS = "NoResults"
        private const val LABEL_CLEAR_SEARCH = "ClearSearch"
        private const val LABEL_PLACES_RESULT = "PlacesResult"
        private const val ACTION_ON_CLICK = "onClick"
        private const val ACTION_ON_QUERY = "onQuery"
        private const val SWRVE_ENTER_NEW_LOCATION_USER_EVENT = "meals_location.user"
    }

    /**
     * Only the label and action vary between calls. The category is prepended to the label, so
     * every label starts with ENTER_NEW_LOCATION_CATEGORY.
     */
    private fun trackEvent(label: String, action: String) {
        Analytics.sendEvent(
            analyticsTracker,
            ENTER_NEW_LOCATION_CATEGORY,
            action,
            Analytics.joinWithUnderscore(ENTER_NEW_LOCATION_CATEGORY, label),
            ENTER_NEW_LOCATION_SCREEN_NAME
        )
    }

    override fun onBackPressed() {
        trackEvent(LABEL_BACK_CTA, ACTION_ON_CLICK)
    }

    override fun onScreenViewed() {
        screenViewTracker.trackScreenView(ENTER_NEW_LOCATION_SCREEN_NAME)
    }

    override fun onSearchQuery() {
        trackEvent(LABEL_SEARCH, ACTION_ON_QUERY)
    }

    override fun onNoResultsShown() {
        // The label is itself a join of Search and NoResults, so search-related labels share the
        // Search prefix.
        trackEvent(Analytics.joinWithUnderscore(LABEL_SEARCH, LABEL_NO_RESULTS), ACTION_ON_QUERY)
    }

    override fun onSearchCleared() {
        trackEvent(Analytics.joinWithUnderscore(LABEL_SEARCH, LABEL_CLEAR_SEARCH), ACTION_ON_CLICK)
    }

    override fun onPlaceSelected(placeName: String) {
        // The place name is passed as its own join argument, so it becomes the last segment of the
        // label.
        trackEvent(Analytics.joinWithUnderscore(LABEL_SEARCH, LABEL_PLACES_RESULT, placeName), ACTION_ON_CLICK)
        // The same place name goes to Swrve under the place_name key.
        swrveTracker.event(SWRVE_ENTER_NEW_LOCATION_USER_EVENT, mapOf("place_name" to placeName))
    }
}
