/*
 * Implements FilmCinemaService by forwarding each call to one injected loader, repository or use
 * case and handing back its outcome as a Result. Every method has the same shape: it passes the
 * caller's arguments to the delegate under the delegate's parameter names, unwraps the delegate's
 * Result with getOrThrow, and lets runCatching turn any failure back into a failed Result. Apart
 * from the injected collaborators the class holds no state, so its calls are independent and need
 * no particular order.
 */
package app.cinema3

import app.cinema2.CinemaDetailsRepository
import app.cinema2.CinemaListRepository
import app.cinema2.CinemaLocationFetcher
import app.cinema2.CinemaSearchRepository
import app.cinema2.CinemaShowTimesLoader
import app.cinema2.ComingSoonFilmsLoader
import app.cinema2.FilmDetailsLoader
import app.cinema2.GetBookingConfirmationUseCase
import app.cinema2.GetCinemasUseCase
import app.cinema2.GetFilmsUseCase
import app.cinema2.NearestCinemasLoader
import app.cinema2.TopFilmsLoader
import app.discovery.BookingConfirmation
import app.discovery.Cinema
import app.discovery.Film
import app.discovery.FilmCompact
import app.discovery.FavouriteItem
import app.discovery.UserLocation
import javax.inject.Inject

class FilmRepository @Inject constructor(
    private val topFilmsFetcher: TopFilmsLoader,
    private val filmDetailsFetcher: FilmDetailsLoader,
    private val filmSearcher: GetFilmsUseCase,
    private val cinemaSearcher: CinemaSearchRepository,
    private val cinemaNearbyFetcher: CinemaListRepository,
    private val comingSoonFilmsFetcher: ComingSoonFilmsLoader,
    private val cinemaDetailsFetcher: CinemaDetailsRepository,
    private val filmShowtimesFetcher: GetCinemasUseCase,
    private val closestShowingsFetcher: NearestCinemasLoader,
    private val cinemaShowTimesFetcher: CinemaShowTimesLoader,
    private val favouriteCinemasFetcher: CinemaLocationFetcher,
    private val bookingConfirmationFetcher: GetBookingConfirmationUseCase
) : FilmCinemaService {

    override suspend fun getTopFilms(number: Int): Result<List<FilmCompact>> = runCatching {
        // getOrThrow rethrows the loader's failure and runCatching captures it again, so a
        // Result.failure(e) from the loader comes back as Result.failure(e); an exception thrown
        // by the call itself ends up in the same failed Result.
        topFilmsFetcher.loadTopFilms(count = number).getOrThrow()
    }

    override suspend fun getFilmDetails(filmId: String): Result<Film> = runCatching {
        filmDetailsFetcher.loadFilmDetails(filmId = filmId).getOrThrow()
    }

    override suspend fun searchFilms(query: String, number: Int): Result<List<FilmCompact>> = runCatching {
        // The query and number are passed positionally, so their order must match fetchFilms'
        // parameter order.
        filmSearcher.fetchFilms(query, number).getOrThrow()
    }

    override suspend fun getCinemasNearby(
        location: UserLocation,
        number: Int,
        participatingOnly: Boolean
    ): Result<List<Cinema>> = runCatching {
        cinemaNearbyFetcher.fetchCinemas(
            userLocation = location,
            limit = number,
            includeClosed = participatingOnly
        ).getOrThrow()
    }

    override suspend fun searchCinemas(
        query: String,
        number: Int,
        location: UserLocation
    ): Result<List<Cinema>> = runCatching {
        cinemaSearcher.searchCinemas(
            query = query,
            number = number,
            location = location
        ).getOrThrow()
    }

    override suspend fun getComingSoonFilms(number: Int): Result<List<FilmCompact>> = runCatching {
        comingSoonFilmsFetcher.loadComingSoonFilms(count = number).getOrThrow()
    }

    override suspend fun getCinemaDetails(cinemaId: String, location: UserLocation?): Result<Cinema> = runCatching {
        // A null location is forwarded as-is; this layer does not replace it with a default.
        cinemaDetailsFetcher.fetchCinema(cinemaId = cinemaId, userLocation = location).getOrThrow()
    }

    override suspend fun getFilmShowtimes(
        location: UserLocation,
        filmId: String,
        date: String,
        number: Int?
    ): Result<List<Cinema>> = runCatching {
        // The date string is passed through unparsed, and a null number reaches the use case
        // unchanged, so any limit or default is decided there.
        filmShowtimesFetcher.fetchCinemas(
            location = location,
            filmId = filmId,
            date = date,
            number = number
        ).getOrThrow()
    }

    override suspend fun getClosestShowings(
        filmId: String,
        location: UserLocation,
        number: Int?
    ): Result<List<Cinema>> = runCatching {
        // The nullable number becomes the loader's limit without any check, so null, zero or
        // negative values are handled only by the loader.
        closestShowingsFetcher.loadNearestCinemas(
            filmId = filmId,
            userLocation = location,
            limit = number
        ).getOrThrow()
    }

    override suspend fun getShowings(
        cinemaId: String,
        date: String,
        filmId: String?,
        sort: String?
    ): Result<List<Film>> = runCatching {
        // filmId and sort are optional filters; when absent they are forwarded as null rather than
        // dropped.
        cinemaShowTimesFetcher.fetchFilms(
            cinemaId = cinemaId,
            date = date,
            filmId = filmId,
            sort = sort
        ).getOrThrow()
    }

    override suspend fun getFavouriteCinemas(
        favourites: List<FavouriteItem>,
        participatingOnly: Boolean,
        location: UserLocation
    ): Result<List<Cinema>> = runCatching {
        favouriteCinemasFetcher.fetchCinemas(
            favourites = favourites,
            showings = participatingOnly,
            userLocation = location
        ).getOrThrow()
    }

    override suspend fun getBookingConfirmation(
        cinemaId: String,
        filmId: String,
        date: String,
        time: String,
        voucherCode: String
    ): Result<BookingConfirmation> = runCatching {
        // All five strings go through verbatim with no validation here, so a malformed date, time
        // or voucher code shows up only as a failed Result, if the use case rejects it.
        bookingConfirmationFetcher.fetchBookingConfirmation(
            cinemaId = cinemaId,
            filmId = filmId,
            date = date,
            time = time,
            voucherCode = voucherCode
        ).getOrThrow()
    }
}
