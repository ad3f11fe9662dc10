/*
 * Immutable restaurant selector screen state: a loading flag, the search results, the query text
 * and an optional help text.
 */
package melnerel.ui

import app.core.mvp.UiState
import app.restaurant.search.RestaurantSearchItem

data class RestaurantSelectorUiState(
    val isLoading: Boolean,
    val restaurantsSearchResult: List<RestaurantSearchItem>,
    val searchText: String,
    val helpText: String?
) : UiState
