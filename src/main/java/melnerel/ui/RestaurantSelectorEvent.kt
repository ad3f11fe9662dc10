/*
 * UI events of the restaurant selector: two ways of closing it, search text changes, and a
 * restaurant picked by id and name.
 */
package melnerel.ui

import app.core.mvp.UiEvent

sealed class RestaurantSelectorEvent : UiEvent {
    object Dismissed : RestaurantSelectorEvent()
    object Cancelled : RestaurantSelectorEvent()
    data class SearchTextChanged(val searchText: String) : RestaurantSelectorEvent()
    data class RestaurantSelected(val id: String, val name: String) : RestaurantSelectorEvent()
}
