/*
 * Immutable snapshot of search: loading flag, query text, restaurant and place results, and flags
 * for the see-all button and current-location option.
 */
package meals.search2

import app.core.mvp.UiState
import app.places3.PlaceItem
import java.time.Instant
import meals.search.MealsSearchItem

data class SearchUiState(
    val isLoading: Boolean,
    val searchText: String,
    val showSeeAllRestaurantsButton: Boolean,
    val mealsSearchItems: List<MealsSearchItem>,
    val places: List<PlaceItem>,
    val locationLastSelected: Instant = Instant.now(),
    val seeAllRestaurants: Boolean = false,
    val showUseCurrentLocation: Boolean,
) : UiState {
    companion object {
        /**
         * Starting state with no query, no results and all flags false; locationLastSelected reads
         * Instant.now() on each call, so two empty() states can compare unequal.
         */
        fun empty(): SearchUiState =
            SearchUiState(
                isLoading = false,
                searchText = "",
                showSeeAllRestaurantsButton = false,
                mealsSearchItems = emptyList(),
                places = emptyList(),
                showUseCurrentLocation = false
            )
    }
}
