package pridazo

import app.core.mvp.UiState
import kotlinx.collections.immutable.ImmutableList

/**
 * A null errorMessage means no error. Distance and address come already formatted for display.
 */
data class NearestCinemaUiState(
    val errorMessage: String?,
    val isLoading: Boolean,
    val nearestCinemas: ImmutableList<NearestCinemaUiModel>
) : UiState {

    data class NearestCinemaUiModel(
        val id: String,
        val name: String,
        val distance: String,
        val address: String,
        val isMarkedAsFavourite: Boolean
    )
}
