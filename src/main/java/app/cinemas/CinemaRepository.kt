package app.cinemas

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
import app.discovery.UserLocation
import app2.CinemaService
import com.talnemex.library.rewards.model.Membership
import app.identity.Identity
import java.time.OffsetDateTime
import javax.inject.Inject

/**
 * Repository implementation for cinema-related data operations.
 *
 * Provides access to cinema listings, film showtimes, restaurant data, favourites and
 * membership information by delegating every call to the injected [CinemaService].
 *
 * @property client The cinema service client all calls are delegated to.
 */
class CinemaRepository @Inject constructor(private val client: CinemaService)
    : CinemaRestaurantRepository {

    /**
     * Retrieves the showings of a film at a cinema.
     *
     * @param cinemaId The unique identifier of the cinema.
     * @param date The date of the showings.
     * @param filmId The unique identifier of the film.
     * @param sort The sort criteria for the results.
     * @return A Result containing a list of Film objects.
     */
    override suspend fun getFilmsByCinema(cinemaId: String, date: String?,
                                          filmId: String?, sort: String?):
            Result<List<Film>> =
        client.searchShowings(cinemaId = cinemaId, date = date, filmId = filmId, sort = sort)

    /**
     * Retrieves a list of MoviesVoucher objects for the given identity.
     *
     * @param identity The user's identity.
     * @return A Result containing a list of MoviesVoucher objects.
     */
    override suspend fun getFavouriteItems(identity: Identity?): Result<List<MoviesVoucher>> =
        client.fetchFavourites(identity)

    /**
     * Retrieves a single MoviesVoucher for the given identity.
     *
     * @param identity The user's identity.
     * @return A Result containing a MoviesVoucher object.
     */
    override suspend fun getFavourite(identity: Identity?): Result<MoviesVoucher> =
        client.fetchFavouriteSummary(identity)

    /**
     * Creates a favourite item from a cinema object.
     *
     * @param cinema The cinema object to be marked as a favourite.
     * @return A FavouriteItem representing the created favourite entry.
     */
    override fun createFavouriteItem(cinema: Cinema): FavouriteItem =
        client.createFavouriteItem(cinema = cinema)

    /**
     * Adds one or more items to the user's favourites.
     *
     * @param favouriteItems The list of FavouriteItem objects to be added.
     * @param identity The user's identity.
     * @return A Result containing a list of FavouriteItem objects.
     */
    override suspend fun createFavourites(favouriteItems: List<FavouriteItem>,
                                          identity: Identity?): Result<List<FavouriteItem>> =
        client.createFavourites(favouriteItems = favouriteItems, identity = identity)

    /**
     * Retrieves an ID for the given identity.
     *
     * @param identity The user's identity.
     * @return A Result containing the ID as a String.
     */
    override suspend fun getFavouritesId(identity: Identity?): Result<String> =
        client.fetchMemberId(identity)

    /**
     * Removes favourite items from the user's favourites list.
     *
     * @param ids The list of favourite item IDs to be deleted.
     * @param identity The user's identity.
     * @return A Result containing Unit on success or an error on failure.
     */
    override suspend fun deleteFavourites(ids: List<String>,
                                          identity: Identity?): Result<Unit> =
        client.deleteFavourites(ids = ids, identity = identity)


    /**
     * Retrieves the memberships.
     *
     * @return A Result containing a list of Membership objects.
     */
    override suspend fun getMemberships(): Result<List<Membership>> = client.getMemberships()

    /**
     * Searches for restaurants based on query and filters.
     *
     * @param query The search query string.
     * @param serviceTypes List of dining service types to filter by.
     * @param userLocation The user's current location.
     * @param radius The search radius.
     * @param limit The maximum number of results to return.
     * @return A Result containing a list of RestaurantCompact objects matching the search criteria.
     */
    override suspend fun searchRestaurants(query: String?,
                                           serviceTypes: List<RestaurantCompact.DiningService>,
                                           userLocation: UserLocation?,
                                           radius: Float?,
                                           limit: Int?):
            Result<List<RestaurantCompact>> =
        client.searchRestaurants(
            query = query,
            userLocation = userLocation,
            serviceTypes = serviceTypes,
            radius = radius,
            limit = limit)

    /**
     * Fetches a user's favourite cinemas.
     *
     * @param identity The user's identity.
     * @param participatingOnly If true, returns only participating cinemas.
     * @param location The user's current location.
     * @return A Result containing a FavouriteCinemas object.
     */
    override suspend fun fetchFavouriteCinemas(identity: Identity?,
                                               participatingOnly: Boolean,
                                               location: UserLocation?):
            Result<FavouriteCinemas> =
        client.fetchFavouriteCinemas(identity = identity, participatingOnly = participatingOnly,
            location = location)

    /**
     * Fetches a QR code for a specific membership and rate plan.
     *
     * @param identity The user's identity.
     * @param membershipId The unique identifier of the membership.
     * @param ratePlanId The unique identifier of the rate plan.
     * @return A Result containing the QR code as a String.
     */
    override suspend fun fetchQrCode(identity: Identity?, membershipId: String?, ratePlanId: String?):
            Result<String> =
        client.fetchQrCode(identity = identity, membershipId = membershipId,
            ratePlanId = ratePlanId)

    /**
     * Fetches rewards memberships for a user.
     *
     * @param identity The user's identity.
     * @return A Result containing a list of Membership objects.
     */
    override suspend fun fetchRewardsMemberships(identity: Identity?):
            Result<List<Membership>> =
        client.fetchRewardsMemberships(identity)

    /**
     * Retrieves booking confirmation details for a film showing.
     *
     * @param cinemaId The unique identifier of the cinema.
     * @param filmId The unique identifier of the film.
     * @param date The date of the showing.
     * @param time The time of the showing.
     * @param voucherCode The voucher code associated with the booking.
     * @return A Result containing a BookingConfirmation object with booking details.
     */
    override suspend fun getBookingConfirmation(cinemaId: String,
                                                filmId: String,
                                                date: String,
                                                time: String,
                                                voucherCode: String):
            Result<BookingConfirmation> =
        client.getBookingConfirmation(cinemaId, filmId, date, time, voucherCode)

    /**
     * Retrieves detailed information about a specific cinema.
     *
     * @param cinemaId The unique identifier of the cinema.
     * @param location The user's current location.
     * @return A Result containing a Cinema object.
     */
    override suspend fun getCinemaDetails(cinemaId: String, location: UserLocation?):
            Result<Cinema> =
        client.getCinemaDetails(cinemaId = cinemaId, location = location)

    /**
     * Retrieves cinemas nearby the user's location.
     *
     * @param location The user's current location.
     * @param number The maximum number of nearby cinemas to return.
     * @param participatingOnly If true, returns only participating cinemas.
     * @return A Result containing a list of Cinema objects near the user.
     */
    override suspend fun getCinemasNearby(location: UserLocation?,
                                          number: Int,
                                          participatingOnly: Boolean):
            Result<List<Cinema>> =
        client.getCinemasNearby(location = location, number = number,
            participatingOnly = participatingOnly)

    /**
     * Retrieves the closest restaurants based on location and service filters.
     *
     * @param serviceTypes List of dining service types to filter by.
     * @param userLocation The user's current location.
     * @param radius The maximum search radius.
     * @param limit The maximum number of restaurants to return.
     * @return A Result containing a list of RestaurantCompact objects.
     */
    override suspend fun getClosestRestaurants(
        serviceTypes: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation?,
        radius: Float,
        limit: Int?): Result<List<RestaurantCompact>> =
        client.getClosestRestaurants(serviceTypes = serviceTypes,
            userLocation = userLocation, radius = radius, limit = limit)

    /**
     * Retrieves the closest showings of a film based on location.
     *
     * @param filmId The unique identifier of the film.
     * @param location The user's current location.
     * @param number The maximum number of showings to return.
     * @return A Result containing a list of Cinema objects showing the film.
     */
    override suspend fun getClosestShowings(filmId: String, location: UserLocation?,
                                            number: Int?): Result<List<Cinema>> =
        client.getClosestShowings(filmId = filmId, location = location, number = number)

    /**
     * Fetches films that are coming soon.
     *
     * @param number The maximum number of films to return.
     * @return A Result containing a list of FilmCompact objects for upcoming films.
     */
    override suspend fun getComingSoonFilms(number: Int): Result<List<FilmCompact>> =
        client.getComingSoonFilms(number = number)

    /**
     * Retrieves detailed information about a specific film.
     *
     * @param filmId The unique identifier of the film.
     * @return A Result containing a Film object.
     */
    override suspend fun getFilmDetails(filmId: String): Result<Film> =
        client.getFilmDetails(filmId = filmId)

    /**
     * Retrieves showtimes for a specific film based on date and location.
     *
     * @param location The user's current location.
     * @param filmId The unique identifier of the film.
     * @param date The date for which to fetch show times.
     * @param number The maximum number of cinemas to return.
     * @return A Result containing a list of Cinema objects with showtimes for the film.
     */
    override suspend fun getFilmShowtimes(location: UserLocation?,
                                          filmId: String, date: String,
                                          number: Int?):
            Result<List<Cinema>> =
        client.getFilmShowtimes(location = location, filmId = filmId,
            date = date, number = number)

    /**
     * Retrieves detailed information about a specific restaurant.
     *
     * @param id The unique identifier of the restaurant.
     * @param userLocation The user's current location.
     * @return A Result containing a Restaurant object.
     */
    override suspend fun getRestaurant(id: String, userLocation: UserLocation?):
            Result<Restaurant> =
        client.getRestaurantDetails(id = id, userLocation = userLocation)

    /**
     * Retrieves the restaurants.
     *
     * @return A Result containing a String.
     */
    override suspend fun getRestaurants(): Result<String> =
        client.getRestaurants()

    /**
     * Retrieves the last updated timestamp for restaurant data.
     *
     * @return A Result containing an OffsetDateTime representing when restaurant data was last updated.
     */
    override suspend fun getRestaurantsLastUpdatedTime(): Result<OffsetDateTime> =
        client.getRestaurantsLastUpdatedTime()

    /**
     * Retrieves stored restaurant data by ID.
     *
     * @param id The unique identifier of the restaurant.
     * @param userLocation The user's current location.
     * @return A Result containing a RestaurantCompact object.
     */
    override suspend fun getStoredRestaurant(
        id: String,
        userLocation: UserLocation?
    ): Result<RestaurantCompact> =
        client.getStoredRestaurant(id, userLocation)

    /**
     * Retrieves stored restaurants filtered by a specific service type.
     *
     * @param serviceType The dining service type to filter by.
     * @return A Result containing a list of RestaurantCompact objects with the specified service type.
     */
    @Deprecated("")
    override suspend fun getRestaurantsByService(serviceType:
                                                        RestaurantCompact.DiningService):
            Result<List<RestaurantCompact>> =
        client.getRestaurantsByType(serviceType = serviceType)

    /**
     * Retrieves the top films.
     *
     * @param number The maximum number of top films to return.
     * @return A Result containing a list of FilmCompact objects representing top films.
     */
    override suspend fun getTopFilms(number: Int): Result<List<FilmCompact>> =
        client.getTopFilms(number = number)

    /**
     * Searches for cinemas and films based on query string.
     *
     * @param query The search query string to match against cinemas and films.
     * @param number The maximum number of search results to return.
     * @param location The user's current location.
     * @return A Result containing a SearchResult object with cinemas and films matching the query.
     */
    override suspend fun searchCinemasAndFilms(query: String, number: Int,
                                               location: UserLocation?):
            Result<SearchResult> =
        client.searchCinemasAndFilms(query = query, number = number,
            location = location)

    /**
     * Signs the current user out.
     *
     * @return A Result containing Unit on success or an error on failure.
     */
    override suspend fun signOut(): Result<Unit> = client.signOut()

}
