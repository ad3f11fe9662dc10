/*
 * Declares the cinema, film, restaurant, favourite and membership operations, plus a nested
 * factory that assembles an implementation through a Dagger component. Most arguments are nullable
 * and most results are Result, so callers check failure values rather than catching exceptions.
 * createFavouriteItem alone returns its value directly, and it and buildService are the only
 * non-suspending calls. In CinemaRepositoryImpl, missing required arguments, bad counts and
 * use-case errors all come back as Result.failure after exception mapping.
 */
package app2

import android.content.Context
import app.di.providers.DaggerCinemaServiceComponent
import app.discovery.BookingConfirmation
import app.discovery.Cinema
import app.discovery.FavouriteCinemas
import app.discovery.FavouriteItem
import app.discovery.Film
import app.discovery.FilmCompact
import app.discovery.MoviesVoucher
import app.discovery.Restaurant
import app.discovery.RestaurantCompact
import app.discovery.RewardsConfiguration
import app.discovery.SearchResult
import app.discovery.UserLocation2
import com.talnemex.library.rewards.model.Membership
import java.time.OffsetDateTime
import app.identity.Identity

interface CinemaService {
    /**
     * Needs an Android Context and a RewardsConfiguration, and hands both to the component builder
     * each time buildService runs.
     */
    class CinemaServiceFactory(
        private val context: Context,
        private val configuration: RewardsConfiguration
    ) {
        /**
         * Builds a new DaggerCinemaServiceComponent from the stored context and configuration on every call.
         * Keep the returned service to reuse the same component.
         */
        fun buildService(): CinemaService {
            // sessionRepository() supplies the CinemaService instance that the built component
            // provides.
            return DaggerCinemaServiceComponent.builder()
                .context(context)
                .rewardsConfiguration(configuration)
                .build().sessionRepository()
        }
    }
    /**
     * Returns vouchers rather than favourite items, and a null identity yields a failure in
     * CinemaRepositoryImpl.
     */
    suspend fun fetchFavourites(identity: Identity?): Result<List<MoviesVoucher>>
    suspend fun fetchFavouriteSummary(identity: Identity?): Result<MoviesVoucher>
    fun createFavouriteItem(cinema: Cinema): FavouriteItem
    suspend fun createFavourites(
        favouriteItems: List<FavouriteItem>,
        identity: Identity?
    ): Result<List<FavouriteItem>>

    suspend fun fetchMemberId(identity: Identity?): Result<String>
    suspend fun deleteFavourites(ids: List<String>, identity: Identity?): Result<Unit>
    /**
     * CinemaRepositoryImpl requires number to be at least 1 and location to be non-null.
     */
    suspend fun getCinemasNearby(
        location: UserLocation2?,
        number: Int,
        participatingOnly: Boolean
    ): Result<List<Cinema>>

    suspend fun getClosestRestaurants(
        serviceTypes: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation2?,
        radius: Float,
        limit: Int?
    ): Result<List<RestaurantCompact>>

    suspend fun getRestaurants(): Result<String>

    suspend fun getClosestShowings(
        filmId: String?,
        location: UserLocation2?,
        number: Int?
    ): Result<List<Cinema>>

    suspend fun getRestaurantsLastUpdatedTime(): Result<OffsetDateTime> // Get last updated time of restaurant data

    suspend fun getFilmShowtimes(
        location: UserLocation2?,
        filmId: String?,
        date: String?,
        number: Int?
    ): Result<List<Cinema>>

    /**
     * CinemaRepositoryImpl returns an empty list for dates other than Tuesday or Wednesday and
     * fails for a null date.
     */
    suspend fun searchShowings(
        cinemaId: String?,
        date: String?,
        filmId: String?,
        sort: String?
    ): Result<List<Film>>

    suspend fun getFilmDetails(filmId: String?): Result<Film>

    suspend fun getCinemaDetails(cinemaId: String?, location: UserLocation2?): Result<Cinema>

    suspend fun getTopFilms(number: Int): Result<List<FilmCompact>>

    suspend fun getComingSoonFilms(number: Int): Result<List<FilmCompact>>

    suspend fun getBookingConfirmation(
        cinemaId: String?,
        filmId: String?,
        date: String?,
        time: String?,
        voucherCode: String?
    ): Result<BookingConfirmation>

    /**
     * CinemaRepositoryImpl runs both searches concurrently, and a null query or location gives a
     * failure.
     */
    suspend fun searchCinemasAndFilms(
        query: String?,
        number: Int,
        location: UserLocation2?
    ): Result<SearchResult>

    suspend fun searchRestaurants(
        query: String?,
        serviceTypes: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation2?,
        radius: Float?,
        limit: Int?
    ): Result<List<RestaurantCompact>>

    @Deprecated("There is only one service type, so it will return all restaurant, temporary solution to support current app logic")
    suspend fun getRestaurantsByType(
        serviceType: RestaurantCompact.DiningService
    ): Result<List<RestaurantCompact>>

    suspend fun getStoredRestaurant(id: String?, userLocation: UserLocation2?): Result<RestaurantCompact>

    /**
     * CinemaRepositoryImpl deletes favourites whose cinemas no longer participate, yet still
     * returns those cinemas as inactive.
     */
    suspend fun fetchFavouriteCinemas(
        identity: Identity?,
        participatingOnly: Boolean,
        location: UserLocation2?
    ): Result<FavouriteCinemas>

    suspend fun fetchRewardsMemberships(identity: Identity?): Result<List<Membership>>

    suspend fun signOut(): Result<Unit>

    suspend fun fetchQrCode(identity: Identity?, membershipId: String?, ratePlanId: String?): Result<String>

    suspend fun getRestaurantDetails(id: String?, userLocation: UserLocation2?): Result<Restaurant>

    suspend fun getMemberships(): Result<List<Membership>>
}
