/*
 * Declares the meals home events: screen view, navigation, location errors, search, map, service
 * swipes and restaurant interactions. Implementations turn the service-type and location-error
 * arguments into labels or dimensions.
 */
package app.meals.analytics

import com.talmetec.meals.ui.common.model.main.ServiceType

interface MealsHomeTracker {
    fun trackHomeViewed()
    fun trackBackClicked()
    fun trackLocationErrorShown(locationErrorState: LocationErrorState)
    fun trackMemberCardClicked()
    fun trackSearchBarClicked()
    fun trackMapViewClicked(serviceType: ServiceType)
    fun trackServiceSwiped(serviceType: ServiceType)
    fun trackLocationErrorClicked(locationErrorState: LocationErrorState)
    fun trackLocationDetailsClicked()
    fun trackDineOutCtaClicked(serviceType: ServiceType)
    fun trackDineOutSwiped(serviceType: ServiceType)
    /**
     * The three restaurant methods share one signature, and MealsHomeTrackerImpl combines the name
     * and id into a single dimension.
     */
    fun trackRestaurantPinClicked(
        serviceType: ServiceType,
        restaurantId: String,
        restaurantName: String
    )

    fun trackRestaurantSelected(
        serviceType: ServiceType,
        restaurantId: String,
        restaurantName: String
    )

    fun trackSelectRestaurantClicked(
        serviceType: ServiceType,
        restaurantId: String,
        restaurantName: String
    )
}
