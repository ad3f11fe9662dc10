/*
 * Declares the suspend operations the app uses for films, cinemas, restaurants, favourites,
 * memberships, QR codes, bookings and sign-out. Each of these returns a Kotlin Result, which
 * callers must unpack for the value or the failure. The nested Factory builds the concrete
 * CinemaRepository on a service made from a Context and RewardsConfiguration. Callers can
 * therefore depend on this interface rather than on the implementation.
 */
package app.cinemas

import android.content.Context
import com.talnemex.library.rewards.model.Membership
import app.discovery.BookingConfirmation
import app.discovery.Cinema
import app.discovery.FavouriteCinemas
import app.discovery.FavouriteItem
import app.discovery.Film
import app.discovery.FilmCompact
import app.discovery.MoviesVoucher
import app.discovery.Restaurant
import app.discovery.RestaurantCompact
import app.discovery.SearchResult
import app.discovery.RewardsConfiguration
import app.discovery.UserLocation
import app.identity.Identity
import java.time.OffsetDateTime
import app2.CinemaService

interface CinemaRestaurantRepository {

    /**
     * Only cinemaId is required. The date, film and sort filters are nullable, so callers may
     * leave any of them out.
     */
    suspend fun getFilmsByCinema(
        cinemaId: String,
        date: String?,
        filmId: String?,
        sort: String?
    ): Result<List<Film>>

    suspend fun getFavouriteItems(identity: Identity?): Result<List<MoviesVoucher>>

    suspend fun getFavourite(identity: Identity?): Result<MoviesVoucher>

    /**
     * This is the one member here that is neither suspend nor wrapped in Result. It can be called
     * outside a coroutine, and it has no Result through which to report a failure.
     */
    fun createFavouriteItem(cinema: Cinema): FavouriteItem

    /**
     * Takes items such as those built by createFavouriteItem. It hands back a list of
     * FavouriteItem inside the Result.
     */
    suspend fun createFavourites(
        favouriteItems: List<FavouriteItem>,
        identity: Identity?
    ): Result<List<FavouriteItem>>

    suspend fun getFavouritesId(identity: Identity?): Result<String>

    /**
     * Takes a list of ids, so several favourites can go in one call. Success carries only Unit.
     */
    suspend fun deleteFavourites(
        ids: List<String>,
        identity: Identity?
    ): Result<Unit>

    suspend fun getMemberships(): Result<List<Membership>>

    /**
     * The query, radius and limit are all nullable here, whereas getClosestRestaurants requires a
     * non-null radius.
     */
    suspend fun searchRestaurants(
        query: String?,
        serviceTypes: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation?,
        radius: Float?,
        limit: Int?
    ): Result<List<RestaurantCompact>>

    suspend fun fetchFavouriteCinemas(
        identity: Identity?,
        participatingOnly: Boolean,
        location: UserLocation?
    ): Result<FavouriteCinemas>

    suspend fun fetchQrCode(
        identity: Identity?,
        membershipId: String?,
        ratePlanId: String?
    ): Result<String>

    /**
     * Unlike getMemberships, this takes an optional Identity.
     */
    suspend fun fetchRewardsMemberships(
        identity: Identity?
    ): Result<List<Membership>>

    suspend fun getBookingConfirmation(
        cinemaId: String,
        filmId: String,
        date: String,
        time: String,
        voucherCode: String
    ): Result<BookingConfirmation>

    suspend fun getCinemaDetails(
        cinemaId: String,
        location: UserLocation?
    ): Result<Cinema>

    suspend fun getCinemasNearby(
        location: UserLocation?,
        number: Int,
        participatingOnly: Boolean
    ): Result<List<Cinema>>

    suspend fun getClosestRestaurants(
        serviceTypes: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation?,
        radius: Float,
        limit: Int?
    ): Result<List<RestaurantCompact>>

    /**
     * Number is nullable here and in getFilmShowtimes, unlike getCinemasNearby and the film lists.
     */
    suspend fun getClosestShowings(
        filmId: String,
        location: UserLocation?,
        number: Int?
    ): Result<List<Cinema>>

    suspend fun getComingSoonFilms(
        number: Int
    ): Result<List<FilmCompact>>

    suspend fun getFilmDetails(filmId: String): Result<Film>

    suspend fun getFilmShowtimes(
        location: UserLocation?,
        filmId: String,
        date: String,
        number: Int?
    ): Result<List<Cinema>>

    suspend fun getRestaurant(
        id: String,
        userLocation: UserLocation?
    ): Result<Restaurant>

    /**
     * Unlike the other restaurant reads, this yields the data as one String rather than as typed
     * models.
     */
    suspend fun getRestaurants(): Result<String>

    /**
     * A successful Result holds the time; a failed Result carries the error.
     */
    suspend fun getRestaurantsLastUpdatedTime(): Result<OffsetDateTime>

    suspend fun getStoredRestaurant(
        id: String,
        userLocation: UserLocation?
    ): Result<RestaurantCompact>

    @Deprecated(
        message = "There is only one service type, so it will return all restaurants," +
            " temporary method to support current app logic"
    )
    /**
     * Being deprecated, every call site gets a compiler warning. The message says serviceType does
     * not narrow the result while only one service type exists.
     */
    suspend fun getRestaurantsByService(
        serviceType: RestaurantCompact.DiningService
    ): Result<List<RestaurantCompact>>

    suspend fun getTopFilms(number: Int): Result<List<FilmCompact>>

    suspend fun searchCinemasAndFilms(
        query: String,
        number: Int,
        location: UserLocation?
    ): Result<SearchResult>

    suspend fun signOut(): Result<Unit>

    /**
     * Keeps the Context and configuration until create is called. Each create call builds a new
     * service and a new repository, so a caller needing one shared instance must hold on to the
     * result.
     */
    class Factory(
        private val context: Context,
        private val configuration: RewardsConfiguration
    ) {
        fun create(): CinemaRestaurantRepository {
            return CinemaRepository(CinemaService.CinemaServiceFactory(context, configuration).buildService())
        }
    }
}
