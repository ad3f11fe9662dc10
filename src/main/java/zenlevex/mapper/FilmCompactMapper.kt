/*
 * Copies a compact film entry from the API into a FilmCompactDao, field for field, with no
 * defaults or checks added.
 */
package zenlevex.mapper

import app.booking.FilmCompactDao
import com.talnemex.library.consumers.internal.api.zenlevex.model.FilmCompactResponse
import javax.inject.Inject

class FilmCompactMapper @Inject constructor() {

  fun toFilmCompact(film: FilmCompactResponse.JsonFilmCompact) =
      FilmCompactDao(
          filmId = film.filmId,
          filmName = film.filmName,
          releaseDate = film.releaseDate,
          timesCount = film.timesCount,
          ageRating = film.ageRating,
          ageRatingImage = film.ageRatingImage,
          filmImage = film.filmImage,
          filmImageHeight = film.filmImageHeight,
          filmImageWidth = film.filmImageWidth,
          filmTrailer = film.filmTrailer,
          synopsisLong = film.synopsisLong
      )
}
