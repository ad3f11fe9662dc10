/*
 * A reduced film record where only filmId and filmName are required; rating, image, trailer and
 * synopsis may be null.
 */
package app.booking

data class FilmCompactDao(
    val filmId: Int,
    val filmName: String,
    val releaseDate: String?,
    val timesCount: Int?,
    val ageRating: String?,
    val ageRatingImage: String?,
    val filmImage: String?,
    val filmImageHeight: Int?,
    val filmImageWidth: Int?,
    val filmTrailer: String?,
    val synopsisLong: String?
)
