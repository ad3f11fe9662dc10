/*
 * Describes the search screen state (loading flag, query text and results), plus the cinema and
 * film row models those results display.
 */
package movies.search.ui

import app.core.mvp.UiState
import cinema.CinemaAddress

public data class SearchUiState(
    val isLoading: Boolean,
    val searchText: String,
    val moviesSearchResults: SearchState,
) : UiState {

    /**
     * distance and the film's image fields are nullable, so the UI must handle their absence.
     */
    public data class CinemaUiModel(
        val id: String,
        val title: String,
        val isFavourite: Boolean,
        val distance: Float?,
        val address: CinemaAddress,
    )

    public data class FilmUiModel(
        val id: String,
        val title: String,
        val ageRating: String,
        val ageRatingImage: String?,
        val releasingSoonSubtitle: String?,
        val filmImage: String?,
    )

    /**
     * Prints all three fields but labels the output UiState instead of SearchUiState.
     */
    override fun toString(): String {
        return "UiState(isLoading=$isLoading, searchText=$searchText, moviesSearchResults=$moviesSearchResults)"
    }
}
