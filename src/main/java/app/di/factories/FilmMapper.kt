/*
 * Converts a full booking `FilmDao`, with its nested lists and showings, into the discovery `Film`
 * model. `toFilm` is the only public entry point; it hands each nested list to a private helper
 * that copies fields one to one and keeps the source order. Strings are trimmed, and nullable
 * eligibility flags default to false. Date and time strings are parsed with java.time, so one
 * malformed value throws out of the whole `toFilm` call. The image list is read twice: once
 * grouped by id and once for its first entry.
 */
package app.di.factories

import app.booking.FilmDao
import app.booking.Showing as BookingShowing
import app.discovery.Film
import java.time.LocalDate
import java.time.OffsetDateTime
import javax.inject.Inject

class FilmMapper @Inject constructor() {

    /**
     * This helper and the cast, director, genre, producer, trailer and writer helpers copy fields
     * one to one. An empty source list gives an empty list.
     */
    private fun mapAlternateVersions(
        alternateVersions: List<FilmDao.AlternateVersion>,
    ): List<Film.AlternateVersion> =
        alternateVersions.map {
            Film.AlternateVersion(
                filmId = it.filmId,
                filmName = it.filmName,
                versionType = it.versionType,
            )
        }

    private fun mapCasts(casts: List<FilmDao.Cast>): List<Film.Cast> = casts.map {
        Film.Cast(
            castId = it.castId,
            castName = it.castName,
        )
    }

    private fun mapDirectors(directors: List<FilmDao.Director>): List<Film.Director> {
        return directors.map {
            Film.Director(
                directorId = it.directorId,
                directorName = it.directorName,
            )
        }
    }

    private fun mapGenres(genres: List<FilmDao.Genre>): List<Film.Genre> {
        return genres.map {
            Film.Genre(
                genreId = it.genreId,
                genreName = it.genreName,
            )
        }
    }

    // Groups the mapped images by their imageId
    private fun groupImagesByType(images: List<FilmDao.Image>): Map<String, List<Film.Image>> =
        images.map {
            // The map key is the string template of `imageId`. `groupBy` keeps keys in first-seen
            // order and keeps source order inside each group, so ids 7, 3, 7 give keys "7" and
            // "3", with two images under "7".
            Film.Image(
                filmImage = it.filmImage,
                filmImageHeight = it.filmImageHeight,
                filmImageWidth = it.filmImageWidth,
                imageId = it.imageId,
                imgType = it.imgType,
                sizeCategory = it.sizeCategory,
            )
        }.groupBy { "${it.imageId}" }

    /**
     * Takes only the first image in source order, whatever its type or size, and returns null for
     * an empty list. It builds a new `Film.Image`, separate from the one placed in the grouped
     * map.
     */
    private fun firstImage(images: List<FilmDao.Image>): Film.Image? =
        images.firstOrNull()?.let {
            Film.Image(
                filmImage = it.filmImage,
                filmImageHeight = it.filmImageHeight,
                filmImageWidth = it.filmImageWidth,
                imageId = it.imageId,
                imgType = it.imgType,
                sizeCategory = it.sizeCategory,
            )
        }

    private fun mapProducers(producers: List<FilmDao.Producer>): List<Film.Producer> {
        return producers.map {
            Film.Producer(
                producerId = it.producerId,
                producerName = it.producerName,
            )
        }
    }

    /**
     * Both strings must be ISO date-times with an offset. A value without an offset makes
     * `OffsetDateTime.parse` throw, which aborts the whole `toFilm`.
     */
    private fun mapShowingTimes(times: List<BookingShowing.ShowTime>): List<app.discovery.Showing.ShowTime> {
        return times.map {
            app.discovery.Showing.ShowTime(
                startTime = OffsetDateTime.parse(it.startDate),
                endTime = OffsetDateTime.parse(it.endDate),
            )
        }
    }

    /**
     * `filmId` is turned into a string the same way as `Film.id`, so showing ids and film ids
     * compare as equal strings.
     */
    private fun mapShowings(showings: List<BookingShowing>): List<app.discovery.Showing> {
        return showings.map {
            app.discovery.Showing(
                filmId = "${it.filmId}",
                filmName = it.filmName,
                times = mapShowingTimes(it.times),
                filmType = it.filmType,
            )
        }
    }

    private fun mapTrailers(trailers: List<FilmDao.Trailer>): List<Film.Trailer> {
        return trailers.map {
            Film.Trailer(
                filmTrailer = it.filmTrailer,
                quality = it.quality,
                region = it.region,
                trailerImage = it.trailerImage,
                version = it.version,
            )
        }
    }

    private fun mapWriters(writers: List<FilmDao.Writer>): List<Film.Writer> {
        return writers.map {
            Film.Writer(
                writerId = it.writerId,
                writerName = it.writerName,
            )
        }
    }

    /**
     * Unlike the compact mapper, the name is nullable here and falls back to "". The four ctm
     * eligibility flags turn a missing value into false, so the model never holds a null flag.
     */
    fun toFilm(filmDao: FilmDao): Film {
        return Film(
            id = "${filmDao.filmId}",
            name = filmDao.filmName?.trim { it <= ' ' } ?: "",
            synopsisLong = filmDao.synopsisLong?.trim { it <= ' ' } ?: "",
            ageAdvisory = filmDao.ageAdvisory,
            ageRating = filmDao.ageRating?.trim { it <= ' ' } ?: "",
            alternateVersions = mapAlternateVersions(filmDao.alternateVersions),
            cast = mapCasts(filmDao.cast),
            ctmOmitMedia = filmDao.ctmOmitMedia,
            ctmEligibleGenre = filmDao.ctmEligibleGenre ?: false,
            ctmEligibleDay = filmDao.ctmEligibleDay ?: false,
            ctmEligibleFormat = filmDao.ctmEligibleFormat ?: false,
            ctmEligibleFilm = filmDao.ctmEligibleFilm ?: false,
            directors = mapDirectors(filmDao.directors),
            distributor = filmDao.distributor,
            distributorId = filmDao.distributorId,
            durationMinutes = filmDao.durationMinutes,
            genres = mapGenres(filmDao.genres),
            images = groupImagesByType(filmDao.images),
            primaryImage = firstImage(filmDao.images),
            producers = mapProducers(filmDao.producers),
            releaseDate = filmDao.releaseDate?.let {
                // A null release date stays null. Any text present is parsed as an ISO local date.
                LocalDate.parse(it)
            },
            rentRakFilmId = filmDao.rentRakFilmId,
            showDates = filmDao.showDates.map {
                // Every entry must parse; one bad entry throws, so no partial `showDates` list is
                // ever produced.
                LocalDate.parse(it)
            },
            showings = filmDao.showings?.let { showings ->
                mapShowings(showings)
            },
            trailers = mapTrailers(filmDao.trailers),
            versionType = filmDao.versionType,
            writers = mapWriters(filmDao.writers),
        )
    }

}
