/*
 * Callbacks a location search screen uses to report user actions.
 */
package di.cover

interface LocationAnalytics {
    fun onBackPressed()
    fun onScreenViewed()
    fun onSearchQuery()
    fun onNoResultsShown()
    fun onSearchCleared()
    fun onPlaceSelected(placeName: String)
}
