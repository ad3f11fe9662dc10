/*
 * Renders the movies search from the view model's state and sends each user action back to it as a
 * SearchAction. While loading, only the loading content follows the search field. Otherwise the
 * result state decides what is listed, and tapping a cinema or film reports that selection.
 */
package movies.search.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import showtimes.LoadingContent

/**
 * The movies search: the search field, then the cinemas and films found, or why none are shown.
 */
@Composable
fun MoviesSearchScreen(searchViewModel: BaseSearchViewModel, context: Context) {
    val uiState by searchViewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so ScreenOpened is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { searchViewModel.onUiEvent(SearchAction.ScreenOpened) }
    Column {
        // The field is controlled: it shows uiState.searchText, so typed text appears only after
        // the view model updates that state.
        TextField(
            value = uiState.searchText,
            onValueChange = { searchViewModel.onUiEvent(SearchAction.SearchTextChanged(it)) },
            placeholder = { Text(context.getString(android.R.string.search_go)) },
        )
        if (uiState.isLoading) {
            LoadingContent(testTag = "moviesSearchLoading")
            // Returning from the Column lambda skips the results, so the loading content replaces
            // them while the field stays.
            return@Column
        }
        when (val results = uiState.moviesSearchResults) {
            // Idle shows nothing below the field.
            SearchState.Idle -> Unit
            is SearchState.NoResults -> Text(results.searchText)
            is SearchState.Error -> Text(results.error.message.orEmpty())
            is SearchState.Success -> LazyColumn {
                items(results.cinemas) { cinema ->
                    Text(
                        text = cinema.title,
                        modifier = Modifier.clickable { searchViewModel.onUiEvent(SearchAction.CinemaSelected(cinema)) },
                    )
                }
                items(results.films) { film ->
                    Text(
                        text = film.title,
                        modifier = Modifier.clickable { searchViewModel.onUiEvent(SearchAction.FilmSelected(film)) },
                    )
                }
            }
        }
    }
}
