/*
 * User actions on the restaurant list that go to its view model: location retry, warning
 * dismissal, error taps, restaurant taps and scrolling.
 */
package app.restaurants2

import app.core.mvp.UiEvent

sealed class RestaurantListEvent : UiEvent {
    object LocationRetry : RestaurantListEvent()
    object LocationWarningDismissed : RestaurantListEvent()
    data class LocationErrorClicked(val errorType: LocationErrorType) : RestaurantListEvent()
    data class RestaurantClicked(
        val id: String,
        val restaurantName: String
    ) : RestaurantListEvent()

    data class Scrolled(val isScrollingUp: Boolean, val position: Int) : RestaurantListEvent()
}
