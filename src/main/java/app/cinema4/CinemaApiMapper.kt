/*
 * Converts discovery-layer cinema, film, showing, favourite and location records into the app's
 * cinema, film and favourites models. Dates from java.time are rebuilt as Joda types by the
 * private extension helpers. Film image sizes are resolved through the injected
 * ImageSizeTypeMapper. Several missing optional fields become empty strings, zeros or empty lists.
 * The class keeps no state, so its methods can be called in any order.
 */
package app.cinema4

import app.discovery.Cinema
import app.discovery.FavouriteCinemas
import app.discovery.FavouriteItem
import app.discovery.Film
import app.discovery.Showing
import app.discovery.UserLocation2
import app.favourites.model.FavouriteCinemaItemModel
import app.favourites.model.FavouriteCinemaResult
import app.favourites.model.FavouriteItemModel
import app.favourites.model.RemovableFavouriteCinemas
import app.geo.LatLong
import cinema.CinemaAddress
import cinema.CinemaWithLocation
import cinema.CinemaWithLocationImpl
import cinema.FilmShowtimesCinema
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.movies.domain.api.common.Image
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.net.URI
import java.time.OffsetDateTime
import javax.inject.Inject

class CinemaApiMapper @Inject constructor(private val imageSizeTypeMapper: ImageSizeTypeMapper) {

    /**
     * Nanoseconds are dropped, and the zone is a fixed offset taken from the full offset seconds
     * rather than a named zone.
     */
    private fun OffsetDateTime.toDateTime() =
        DateTime(
            this.year,
            this.monthValue,
            this.dayOfMonth,
            this.hour,
            this.minute,
            this.second,
            DateTimeZone.forOffsetMillis(this.offset.totalSeconds * 1000)
        )

    /**
     * Rebuilds the date from its year, month and day only, so no time or zone is carried over.
     */
    private fun java.time.LocalDate.toJodaDate() =
        LocalDate(year, monthValue, dayOfMonth)

    /**
     * Showings and show dates start empty, the other optional fields are null, and isActive is
     * always true.
     */
    fun toCinema(cinemaWithLocation: CinemaWithLocation) =
        Cinema(
            cinemaId = cinemaWithLocation.id,
            cinemaName = cinemaWithLocation.name,
            city = cinemaWithLocation.address.city,
            address = cinemaWithLocation.address.address,
            county = cinemaWithLocation.address.county,
            postcode = cinemaWithLocation.address.postCode,
            lat = cinemaWithLocation.latLong.latitude,
            lng = cinemaWithLocation.latLong.longitude,
            distance = cinemaWithLocation.distance,
            showings = listOf(),
            rentrakCinemaId = null, address2 = null, country = null, phone = null, directions = null, favouriteId = null,
            showDates = listOf(), logoUrl = null, date = null, time = null, isActive = true
        )

    /**
     * A missing image id becomes an empty string and a missing width or height becomes 0. Only the
     * Medium and Large categories map to a known size; any other category maps to UNKNOWN.
     */
    private fun Film.Image.toImage() =
        Image(
            uri = filmImage,
            id = imageId ?: "",
            size = imageSizeTypeMapper.toImageSizeType(sizeCategory),
            width = filmImageWidth ?: 0,
            height = filmImageHeight ?: 0
        )

    /**
     * Rebuilds a showing as the film module's Showing, keeping film id, name and type and
     * converting every time slot.
     */
    private fun Showing.toDateGroup() =
        app.film.model.Showing(
            filmId = filmId,
            filmName = filmName,
            times = times.map {
                // Each start and end time is converted to a Joda DateTime and then passed into a
                // new DateTime instance.
                app.film.model.Showing.ShowTime(
                    DateTime(it.startTime.toDateTime()),
                    DateTime(it.endTime.toDateTime())
                )
            },
            filmType = filmType
        )

    /**
     * A null duration becomes an empty string and null showings become an empty list. Each show
     * date becomes a DateTime at the start of that day in the default zone. Trailer strings are
     * parsed with URI, which throws on a malformed string.
     */
    fun toFilm(film: Film) =
        app.film.model.Film(
            id = film.id,
            name = film.name,
            releaseDate = film.releaseDate?.toJodaDate(),
            ageRating = film.ageRating,
            duration = film.durationMinutes ?: "",
            synopsisLong = film.synopsisLong,
            showDates = film.showDates.map { it.toJodaDate().toDateTimeAtStartOfDay() },
            showings = film.showings?.map { it.toDateGroup() } ?: listOf(),
            images = film.images.mapValues { (_, it) -> it.map { it.toImage() } },
            primaryImage = film.primaryImage?.toImage(),
            trailers = film.trailers.map { app.film.model.Film.Trailer(URI(it.filmTrailer), "${it.version}", URI(it.trailerImage)) },
            genres = film.genres.map { app.film.model.Film.Genre("${it.genreId}", it.genreName) },
            castNames = film.cast.map { it.castName },
            directorNames = film.directors.map { it.directorName },
            producerNames = film.producers.map { it.producerName },
            writerNames = film.writers.map { it.writerName }
        )

    /**
     * Keeps the input order, and an empty list gives an empty list.
     */
    fun toFilmList(filmList: List<Film>) = filmList.map(::toFilm)

    fun toCinemaWithShowtimes(cinema: Cinema) =
        FilmShowtimesCinema(
            id = cinema.cinemaId,
            name = cinema.cinemaName,
            distance = cinema.distance,
            showings = cinema.showings?.map { it.toDateGroup() } ?: listOf()
        )

    fun toCinemasWithShowtimes(cinemas: List<Cinema>) = cinemas.map(::toCinemaWithShowtimes)
    fun toLocation(userLocation: UserLocation) = UserLocation2(userLocation.latitude.toFloat(), userLocation.longitude.toFloat())

    /**
     * With two active and one inactive cinema the result is SuccessWithRemovedCinema, holding
     * lists of two and one. With no inactive cinemas it is SuccessWithoutRemovedCinema, holding
     * the active list only.
     */
    fun toFavourites(favouriteCinemas: FavouriteCinemas): RemovableFavouriteCinemas =
        if (favouriteCinemas.inactiveCinemas.isNotEmpty()) {
            RemovableFavouriteCinemas.FavouriteCinemasResult.SuccessWithRemovedCinema(
                favouriteCinemas.activeCinemas.map { toFavouriteCinema(it) },
                favouriteCinemas.inactiveCinemas.map { toFavouriteCinema(it) }
            )
        } else {
            RemovableFavouriteCinemas.FavouriteCinemasResult.SuccessWithoutRemovedCinema(
                favouriteCinemas.activeCinemas.map { toFavouriteCinema(it) }
            )
        }

    /**
     * A missing id becomes an empty string, and the result is always Success because this method
     * has no failure branch.
     */
    fun toFavouriteItem(favouriteItem: FavouriteItem): FavouriteCinemaResult {
        val favouriteItemModel = FavouriteItemModel(
            id = favouriteItem.id ?: "",
            favouriteId = favouriteItem.favouriteId,
            type = favouriteItem.type,
            date = favouriteItem.date.toDateTime(),
            metaId = favouriteItem.metaId,
            expiryDate = favouriteItem.expiryDate.toDateTime()
        )
        return FavouriteCinemaResult.Success(favouriteItemModel)
    }

    /**
     * A missing favourite id becomes an empty string. The location is built the same way as in
     * CinemaMapper.toCinemaWithLocation.
     */
    private fun toFavouriteCinema(cinema: Cinema) =
        FavouriteCinemaItemModel(
            cinema.favouriteId ?: "",
            CinemaWithLocationImpl(
                cinema.cinemaId,
                cinema.cinemaName,
                cinema.distance,
                CinemaAddress(cinema.address, cinema.city, cinema.county, cinema.postcode),
                LatLong(cinema.lat, cinema.lng)
            )
        )
}
