/*
 * Outcomes of the search screen: Idle carries no data, Success holds the cinema and film lists,
 * NoResults keeps the query text, and Error carries the cause.
 */
package movies.search.ui

import movies.search.ui.SearchUiState.CinemaUiModel
import movies.search.ui.SearchUiState.FilmUiModel

sealed class SearchState {
    object Idle : SearchState()
    data class Success(val cinemas: List<CinemaUiModel>, val films: List<FilmUiModel>) : SearchState()
    data class NoResults(val searchText: String) : SearchState()
    data class Error(val error: Throwable) : SearchState()
}
