package app.belsatec

import app.core.mvp.UiState
import app.geo.LatLong
import cinema.CinemaAddress

/**
 * Loading, error and details are independent fields. A null errorMessage, bannerState or
 * belsaTec means that part is absent.
 */
data class BelsaTecUiState(
    val isLoading: Boolean,
    val bannerState: BannerState?,
    val isFavouriteCinema: Boolean,
    val errorMessage: String?,
    val belsaTec: BelsaTecUiModel?
) : UiState {

    data class BelsaTecUiModel(
        val id: String,
        val cinemaName: String,
        val cinemaAddress: CinemaAddress,
        val latLong: LatLong,
        val distance: Float?
    )
}
