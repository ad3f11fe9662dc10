package movies.search.ui

import app.core.mvp.UiEvent
import movies.search.ui.SearchUiState.CinemaUiModel
import movies.search.ui.SearchUiState.FilmUiModel

/**
 * Sealed class representing the user actions that can be initiated
 * from the Search screen's UI.
 */
sealed class SearchAction : UiEvent {

    /**
     * An object rather than a data class because it carries no payload, so every dispatch shares
     * one instance.
     */
    object ScreenOpened : SearchAction()

    /**
     * Also payload-free. Clearing is its own action, separate from SearchTextChanged.
     */
    object ClearSearchClicked : SearchAction()

    /**
     * Indicates the user changed the search text.
     *
     * @property searchText The new search text.
     */
    data class SearchTextChanged(val searchText: String) : SearchAction()

    /**
     * Indicates the user selected a cinema from the search results.
     *
     * @property cinema The cinema that was selected.
     */
    data class CinemaSelected(val cinema: CinemaUiModel) : SearchAction()

    /**
     * Indicates the user selected a film from the search results.
     *
     * @property film The film that was selected.
     */
    data class FilmSelected(val film: FilmUiModel) : SearchAction()
}
