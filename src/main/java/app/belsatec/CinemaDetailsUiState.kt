/*
 * Immutable screen state for one cinema's details, used as the view model's UiState; the nullable
 * fields stand for an absent banner, error message or cinema model.
 */
package app.belsatec

import app.core.mvp.UiState
import app.geo.LatLong
import cinema.CinemaAddress

data class CinemaDetailsUiState(
    val isLoading: Boolean,
    val bannerState: BannerState?,
    val isFavouriteCinema: Boolean,
    val errorMessage: String?,
    val cinemaDetails: CinemaDetailsUiModel?
) : UiState {

    data class CinemaDetailsUiModel(
        val id: String,
        val cinemaName: String,
        val cinemaAddress: CinemaAddress,
        val latLong: LatLong,
        val distance: Float?
    )
}
