/*
 * Screen states: loading, empty, an error that is offline, no results or unavailable, or results
 * holding both the restaurants within the radius and all restaurants.
 */
package app.meals.carousel

import app.meals.pins.RestaurantItem

sealed class ViewState {

    object Loading : ViewState()

    object Empty : ViewState()

    data class Error(val failure: Failure) : ViewState() {
        sealed class Failure {
            object Offline : Failure()
            object NoResults : Failure()
            object Unavailable : Failure()
        }
    }

    data class RestaurantResults(val restaurantsWithinRadius: List<RestaurantItem>, val allRestaurants: List<RestaurantItem>) : ViewState()
}
