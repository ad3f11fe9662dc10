/*
 * Immutable screen state of the restaurant list. restaurants defaults to null, which is not the
 * same as an empty list.
 */
package app.restaurants2

import app.core.mvp.UiState
import app.meals.pins.RestaurantItem

data class RestaurantListState(
    val isLoading: Boolean,
    val restaurants: List<RestaurantItem>? = null,
    val noLocationError: NoLocationError?,
    val scrollPosition: Int = 0,
    val isSearchBarVisible: Boolean = true,
    val searchText: String = ""
) : UiState
