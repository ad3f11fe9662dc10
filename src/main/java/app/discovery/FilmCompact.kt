/*
 * A reduced film record holding one flat image and trailer instead of Film's lists; only the first
 * four fields are non-null.
 */
package app.discovery

import java.time.LocalDate

data class FilmCompact(
        val id: String,
        val name: String,
        val synopsisLong: String,
        val ageRating: String,
        val ageRatingImage: String?,
        val releaseDate: LocalDate?,
        val timesCount: Int?,
        val filmImage: String?,
        val filmImageHeight: Int?,
        val filmImageWidth: Int?,
        val filmTrailer: String?
)
