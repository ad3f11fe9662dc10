/*
 * Defines the closed set of search UI events (clear, dismiss, reset, submit, text change, place or
 * restaurant pick), so a when over them can be exhaustive.
 */
package meals.search2

import app.core.mvp.UiEvent
import app.places3.PlaceItem
import meals.search.MealsSearchItem

sealed class SearchEvent : UiEvent {
    object SearchCleared : SearchEvent()
    object SearchDismissed : SearchEvent()
    data class LocationResultSelected(val placeItem: PlaceItem) : SearchEvent()
    data class RestaurantResultSelected(val item: MealsSearchItem) : SearchEvent()
    data class SearchTextChanged(val searchText: String) : SearchEvent()
    object SearchReset : SearchEvent()
    object SearchSubmitted : SearchEvent()
}
