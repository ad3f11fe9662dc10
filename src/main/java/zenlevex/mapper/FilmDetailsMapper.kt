/*
 * Converts full film-details API responses into FilmDao objects. Nested lists such as cast, genres
 * and writers pass through small private mappers. Showings and status are handed to the injected
 * ShowingMapper and StatusMapper.
 */
package zenlevex.mapper

import app.booking.FilmDao
import app.booking.FilmDao.AlternateVersion
import app.booking.FilmDao.Cast
import app.booking.FilmDao.Director
import app.booking.FilmDao.Genre
import app.booking.FilmDao.Image
import app.booking.FilmDao.Producer
import app.booking.FilmDao.Trailer
import app.booking.FilmDao.Writer
import com.talnemex.library.consumers.internal.api.zenlevex.model.FilmDetailsResponse
import javax.inject.Inject

class FilmDetailsMapper @Inject constructor(
  private val showingMapper: ShowingMapper,
  private val statusMapper: StatusMapper,
) {

  /**
   * Maps the responses one to one and in order, so an empty input gives an empty list. A response
   * without a filmId throws from toFilmDetails and stops the whole list.
   */
  fun toFilmDetailsList(filmDetailsResponses: List<FilmDetailsResponse>) =
      filmDetailsResponses.map {
        toFilmDetails(it)
      }

  /**
   * List fields fall back to an empty list when the response omits them, while showings and status
   * stay null. filmId is required, and requireNotNull throws IllegalArgumentException when it is
   * missing.
   */
  fun toFilmDetails(response: FilmDetailsResponse) = FilmDao(
      filmId = requireNotNull(response.filmId),
      filmName = response.filmName,
      synopsisLong = response.synopsisLong,
      ageAdvisory = response.ageAdvisory,
      ageRating = response.ageRating,
      alternateVersions = response.alternateVersions?.let {
        mapAlternateVersions(it)
      } ?: listOf(),
      cast = response.cast?.let {
        mapCasts(it)
      } ?: listOf(),
      ctmOmitMedia = response.ctmOmitMedia ?: false,
      ctmEligibleGenre = response.ctmEligibleGenre,
      ctmEligibleDay = response.ctmEligibleDay,
      ctmEligibleFormat = response.ctmEligibleFormat,
      ctmEligibleFilm = response.ctmEligibleFilm,
      directors = response.directors?.let {
        mapDirectors(it)
      } ?: listOf(),
      distributor = response.distributor,
      distributorId = response.distributorId,
      durationMinutes = response.durationMins,
      genres = response.genres?.let {
        mapGenres(it)
      } ?: listOf(),
      primaryImage = response.images?.firstOrNull()?.let {
        // The primary image comes from the first nested image only. If the response has just a
        // top-level filmImage, primaryImage stays null even though that image still appears in
        // images.
        mapImage(it)
      },
      images = mapImages(response),
      producers = response.producers?.let {
        mapProducers(it)
      } ?: listOf(),
      releaseDate = response.releaseDate,
      rentRakFilmId = response.rentrakFilmId,
      showDates = response.showDates ?: listOf(),
      showings = response.showings?.let {
        showingMapper.toShowings(it)
      },
      status = response.statusResponse?.let {
        // A missing status block gives a null status instead of calling StatusMapper.
        statusMapper.toStatus(it)
      },
      trailers = mapTrailers(response.trailers),
      versionType = response.versionType,
      writers = response.writers?.let {
        mapWriters(it)
      } ?: listOf()
  )

  /**
   * These helpers build each model positionally, so the argument order must match the model
   * constructors' parameter order.
   */
  private fun mapAlternateVersions(alternateVersions: List<FilmDetailsResponse.AlternateVersion>): List<AlternateVersion> {
    return alternateVersions.map {
      AlternateVersion(it.filmId, it.filmName, it.versionType)
    }
  }

  private fun mapCasts(casts: List<FilmDetailsResponse.Cast>): List<Cast> {
    return casts.map {
      Cast(it.castId, it.castName)
    }
  }

  private fun mapDirectors(directors: List<FilmDetailsResponse.Director>): List<Director> {
    return directors.map {
      Director(it.directorId, it.directorName)
    }
  }

  private fun mapGenres(genres: List<FilmDetailsResponse.Genre>): List<Genre> {
    return genres.map {
      Genre(it.genreId, it.genreName)
    }
  }

  private fun mapImage(image: FilmDetailsResponse.Image): Image {
    return Image(
        image.filmImage,
        image.filmImageHeight,
        image.filmImageWidth,
        image.imageId,
        image.imgType,
        image.sizeCategory
    )
  }

  /**
   * Nested images come first and the top-level filmImage, if any, is appended last. For example,
   * two nested images plus a filmImage give three Image entries. The last one takes its height and
   * width from the response and has a null id, type and size category.
   */
  private fun mapImages(response: FilmDetailsResponse): List<Image> {
    val nestedImages = response.images?.let {
      it.map { image ->
        mapImage(image)
      }
    } ?: listOf()

    val topLevelImage = response.filmImage?.let {
      listOf(
          Image(
              it,
              response.filmImageHeight,
              response.filmImageWidth,
              null,
              null,
              null
          )
      )
    } ?: listOf()

    return nestedImages + topLevelImage
  }

  private fun mapProducers(producers: List<FilmDetailsResponse.Producer>): List<Producer> {
    return producers.map {
      Producer(it.producerId, it.producerName)
    }
  }

  /**
   * High-quality trailers come before medium ones. A null Trailers object, or a null list inside
   * it, contributes nothing, so the result can be an empty list but never null.
   */
  private fun mapTrailers(trailers: FilmDetailsResponse.Trailers?): List<Trailer> {
    val highTrailers = trailers?.high?.map {
      Trailer(
          it.filmTrailer,
          it.quality,
          it.region,
          it.trailerImage,
          it.version
      )
    }

    val mediumTrailers = trailers?.medium?.map {
      Trailer(
          it.filmTrailer,
          it.quality,
          it.region,
          it.trailerImage,
          it.version
      )
    }

    return (highTrailers ?: listOf()) + (mediumTrailers ?: listOf())
  }

  private fun mapWriters(writers: List<FilmDetailsResponse.Writer>): List<Writer> {
    return writers.map {
      Writer(it.writerId, it.writerName)
    }
  }
}
