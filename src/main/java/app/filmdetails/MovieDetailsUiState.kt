/*
 * Holds all the movie details screen draws at once: loading flag, optional error text, age dialog
 * visibility and a movie model that may be null.
 */
package app.filmdetails

data class MovieDetailsUiState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val shouldShowAgeDialog: Boolean,
    val movieDetails: MovieDetailsUiModel?
) : app.core.mvp.UiState {

    /**
     * Movie fields held mostly as ready-to-show strings; synopsis, image URL and trailer URI may
     * be null.
     */
    data class MovieDetailsUiModel(
        val id: String,
        val genres: String,
        val synopsisLong: String?,
        val duration: String,
        val name: String,
        val castNames: String,
        val directorNames: String,
        val ageRating: String,
        val ageRatingImage: Int,
        val primaryImageUrl: String?,
        val trailerUri: String?,
    )
}
