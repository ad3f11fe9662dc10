/*
 * Defines the closed set of events that a restaurant screen can raise, as singletons for data-free
 * actions and classes carrying tab positions, display modes, service types, restaurant ids and
 * names, or map pin visibility. Because the class is sealed, a `when` over these events can be
 * exhaustive.
 */
package app.meals.carousel

import app.meals.carousel.DisplayMode as RestaurantsDisplayMode
import com.talmetec.meals.ui.common.model.main.ServiceType

sealed class RestaurantEvent {
    object Reset : RestaurantEvent()

    /**
     * A plain class, not a data class, so two instances with the same tab are equal only when they
     * are the same object.
     */
    class CurrentTab(val currentSelectedTab: Int) : RestaurantEvent()

    /**
     * Shares its name with the imported display mode type, which is why that import is aliased to
     * RestaurantsDisplayMode.
     */
    object DisplayMode : RestaurantEvent()
    object Retry : RestaurantEvent()
    object Close : RestaurantEvent()
    object Dismiss : RestaurantEvent()
    data class ChangeRestaurantsDisplayMode(
        val displayMode: RestaurantsDisplayMode,
        val serviceType: ServiceType
    ) : RestaurantEvent()

    data class Search(val serviceType: ServiceType) : RestaurantEvent()

    data class MapPinClicked(
        val restaurantId: String,
        val name: String,
        val serviceType: ServiceType
    ) : RestaurantEvent()

    data class SelectedTabChanged(val selectedTabPosition: Int) : RestaurantEvent()

    // Has no constructor argument; serviceType is never assigned and stays null.
    class SelectDineOut protected constructor() : RestaurantEvent() {
        var serviceType: ServiceType? = null
            private set

        /**
         * Equality depends only on serviceType.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectDineOut) return false
            return serviceType == other.serviceType
        }

        override fun hashCode(): Int = serviceType!!.hashCode()

        override fun toString(): String = "SelectDineOut(serviceType=$serviceType)"
    }

    data class SelectRestaurant(
        val serviceType: ServiceType,
        val restaurantId: String,
        val restaurantName: String
    ) : RestaurantEvent()

    data class OnMapPinVisible(val isAnyPinVisible: Boolean) : RestaurantEvent()

    /**
     * Back, Cancel and Open carry no data and match by identity.
     */
    object Back : RestaurantEvent()
    object Cancel : RestaurantEvent()
    object Open : RestaurantEvent()
}
