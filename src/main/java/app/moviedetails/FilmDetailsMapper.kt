/*
 * Converts a domain Film into the MovieDetailsUiModel shown on the details screen, flattening its
 * lists into display strings and picking an age-rating drawable.
 */
package app.moviedetails

import androidx.annotation.DrawableRes
import app.discovery.Film
import app.filmdetails.MovieDetailsUiState.MovieDetailsUiModel
import app.movies.R
import javax.inject.Inject

class FilmDetailsMapper @Inject constructor() {

    private fun List<Film.Trailer>.firstTrailerUri() =
        firstOrNull()?.filmTrailer

    private fun List<Film.Trailer>.firstTrailerImageUrl() =
        firstOrNull()?.trailerImage

    /**
     * Unlisted ratings, including null and case or spacing variants, fall back to ageratingIdx.
     */
    @DrawableRes
    private fun toAgeRatingValue(ageRating: String?) =
        when (ageRating) {
            "U" -> R.drawable.ageratingId0
            "PG" -> R.drawable.ageratingId8
            "12" -> R.drawable.ageratingId1
            "12A" -> R.drawable.ageratingId2
            "15" -> R.drawable.ageratingId3
            "18" -> R.drawable.ageratingId4
            else -> R.drawable.ageratingIdx
        }

    /**
     * Genres are separated by newlines, and cast and directors are joined with " / ". Both the
     * trailer URI and the primary image come from the first trailer, so an empty trailer list
     * gives null for each. A null duration becomes an empty string.
     */
    fun toDetailsModel(film: Film) = MovieDetailsUiModel(
        id = film.id,
        genres = film.genres.joinToString("\n") {
            it.genreName
        },
        synopsisLong = film.synopsisLong,
        duration = film.durationMinutes ?: "",
        name = film.name,
        castNames = film.cast.joinToString(" / ") { it.castName },
        directorNames = film.directors.joinToString(" / ") { it.directorName },
        trailerUri = film.trailers.firstTrailerUri(),
        primaryImageUrl = film.trailers.firstTrailerImageUrl(),
        ageRating = film.ageRating,
        ageRatingImage = toAgeRatingValue(film.ageRating)
    )
}
