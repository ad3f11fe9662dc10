/*
 * Defines the closed set of events the home screen feeds its view model; MovieHomeViewModel binds
 * HomeEvent as MvpViewModel's event type.
 */
package movies.home

import app.core.mvp.UiEvent
import app.discovery.FilmCompact

/**
 * Sealed, so a when over HomeEvent can be exhaustive without an else branch.
 */
sealed class HomeEvent : UiEvent {
    object Refresh : HomeEvent()
    /**
     * position carries the clicked card's index alongside the film itself.
     */
    data class TopFilmCardClicked(val film: FilmCompact, val position: Int) : HomeEvent()
    object SignOutClicked : HomeEvent()
    object ViewAllClicked : HomeEvent()
    object BackClicked : HomeEvent()
    /**
     * cinemaCity is nullable, matching NearestCinemaUiModel.city.
     */
    data class NearestCinemaClicked(
        val cinemaId: String,
        val cinemaName: String,
        val cinemaCity: String?,
        val position: Int,
    ) : HomeEvent()
    data class FavouriteCinemaClicked(
        val cinemaId: String,
        val cinemaName: String,
        val position: Int,
    ) : HomeEvent()
    /**
     * Carries the location failure, the same Throwable type that UiState.noLocationError holds.
     */
    data class EnableYourLocationClicked(
        val noLocationError: Throwable
    ) : HomeEvent()
    object Loaded : HomeEvent()
    object Dismissed : HomeEvent()
    object RetryClicked: HomeEvent()
    object ScreenShown : HomeEvent()
    object Refreshed: HomeEvent()
    object CampaignVideoClicked : HomeEvent()
}
