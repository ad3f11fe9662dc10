/*
 * Converts a booking-side compact film record into the discovery `FilmCompact` model. Text fields
 * are trimmed, missing ones become empty strings, and the release date is parsed into a
 * `LocalDate`.
 */
package app.di.factories

import app.booking.FilmCompactDao
import app.discovery.FilmCompact
import java.time.LocalDate
import javax.inject.Inject

class FilmCompactMapper @Inject constructor() {

    /**
     * Null or empty input returns null instead of failing. Any other text must be an ISO
     * `yyyy-MM-dd` date, or `LocalDate.parse` throws `DateTimeParseException` out of
     * `toFilmCompact`.
     */
    private fun parseDate(dateString: String?): LocalDate? =
        dateString?.takeIf { it.isNotEmpty() }?.let {
            LocalDate.parse(it)
        }

    fun toFilmCompact(filmCompactDAO: FilmCompactDao): FilmCompact {
         // `trim { it <= ' ' }` strips leading and trailing characters at or below U+0020, so
         // control characters go along with spaces. The name is trimmed without a fallback, while
         // a null synopsis or age rating becomes "".
         return FilmCompact(
            id = "${filmCompactDAO.filmId}",
            name = filmCompactDAO.filmName.trim { it <= ' ' },
            synopsisLong = filmCompactDAO.synopsisLong?.trim { it <= ' ' } ?: "",
            ageRating = filmCompactDAO.ageRating?.trim { it <= ' ' } ?: "",
            ageRatingImage = filmCompactDAO.ageRatingImage,
            releaseDate = parseDate(filmCompactDAO.releaseDate),
            timesCount = filmCompactDAO.timesCount,
            filmImage = filmCompactDAO.filmImage,
            filmImageHeight = filmCompactDAO.filmImageHeight,
            filmImageWidth = filmCompactDAO.filmImageWidth,
            filmTrailer = filmCompactDAO.filmTrailer
        )
    }
}
