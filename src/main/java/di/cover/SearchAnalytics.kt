/*
 * Callbacks a search screen uses to report views, queries, empty results, clearing and selection
 * of places or restaurants.
 */
package di.cover

import com.talmetec.meals.ui.common.model.main.ServiceType

interface SearchAnalytics {
    fun onPlaceResultSelected(placeName: String, serviceType: ServiceType)
    fun onRestaurantSelected(id: String, name: String, city: String?, postcode: String?, serviceType: ServiceType)
    fun onScreenViewed()
    fun onSearchQuery()
    fun onNoResultsShown()
    fun onSearchCleared()
}
