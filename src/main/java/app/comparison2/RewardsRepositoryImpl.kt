/*
 * Implements RewardsRepository by forwarding most calls to CinemaRestaurantRepository, while
 * keeping two in-memory StateFlows: the last movies voucher and the last memberships list.
 * Membership and QR code fetches go through requestWithSessionRefresh, which hands the request to
 * AuthRepository together with a check for auth failures. Successful membership loads publish the
 * list to membershipsState, and collectors of onMembershipsChanged or onMoviesVoucherChanged only
 * ever receive non-null values. The blocking variants run their suspend counterparts inside
 * runBlocking on Dispatchers.IO, so they hold the calling thread until the work finishes.
 */
package app.comparison2

import account.AuthRepository
import app.cinemas.CinemaRestaurantRepository
import com.talnemex.library.rewards.model.Membership
import com.talmetec.common.product.domain.repositories.RewardsRepository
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
import errors.ApiException
import app.api.ApiError
import app.identity.Identity
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import analytics5.Clock
import timber.log.Timber

class RewardsRepositoryImpl
    @Inject
    constructor(
        private val rewards: CinemaRestaurantRepository,
        private val userSessionRepository: AuthRepository,
    ) : RewardsRepository {
        // Any failure Result turns into null here, so callers cannot tell a failed fetch from a
        // missing value. runBlocking throws InterruptedException if the calling thread is
        // interrupted while waiting.
        @Throws(InterruptedException::class)
        override fun fetchRewardsMembershipsBlocking(identity: Identity?): List<Membership>? =
            runBlocking(Dispatchers.IO) { fetchRewardsMemberships(identity).getOrNull() }

        // setMemberships runs inside the block handed to the session-refresh helper, so the list
        // that gets published is the one from the attempt that succeeds. A failed fetch leaves the
        // previously published memberships in place.
        override suspend fun fetchRewardsMemberships(identity: Identity?): Result<List<Membership>> =
            requestWithSessionRefresh {
                rewards.fetchRewardsMemberships(identity)
                    .onSuccess { setMemberships(it) }
            }

        // This call is not wrapped in requestWithSessionRefresh, so auth errors and HTTP 401
        // responses come straight back to the caller.
        override suspend fun fetchFavouriteCinemas(
            identity: Identity?,
            participatingOnly: Boolean,
            location: UserLocation?
        ): Result<FavouriteCinemas> =
            rewards.fetchFavouriteCinemas(identity, participatingOnly, location)

        // Auth failures and HTTP 401 responses are handed to AuthRepository in the same way as for
        // the memberships fetch.
        override suspend fun fetchQrCode(
            identity: Identity?,
            membershipId: String,
            qrCodeSizeString: String
        ): Result<String> =
            requestWithSessionRefresh {
                rewards.fetchQrCode(identity, membershipId, qrCodeSizeString)
            }

        // MoviesVoucher Code
        private val voucherState = MutableStateFlow<MoviesVoucher?>(null)

        // A failed Result, or a successful null voucher, is returned unchanged and leaves
        // voucherState alone. An expired voucher becomes success(null) and is not published: with
        // an expiry of 10:00 and a clock reading of 10:05, isExpired is true. A voucher that has
        // not expired is published and then returned inside the original Result.
        override suspend fun getNewCode(identity: Identity?, dateTimeProvider: Clock): Result<MoviesVoucher?> {
            val result = rewards.getFavourite(identity)
            result.getOrNull()?.let {
                val isExpired = isExpired(dateTimeProvider, it)
                if (isExpired) {
                    return Result.success(null)
                } else {
                    updateMovieVouchers(it)
                }
            }
            return result
        }

        // Picks the oldest voucher that has not expired and publishes it only when one exists. An
        // empty list, or one where every voucher has expired, maps to success(null) and leaves
        // voucherState as it was.
        override suspend fun getGeneratedCode(identity: Identity?, dateTimeProvider: Clock): Result<MoviesVoucher?> =
            rewards
                .getFavouriteItems(identity)
                .map { moviesVouchers -> findValidVoucher(dateTimeProvider, moviesVouchers) }
                .also { result ->
                    result.getOrNull()?.let { updateMovieVouchers(it) }
                }

        // Example: vouchers created at 09:00 (expired), 11:00 and 10:00 (both still valid). The
        // filter keeps 11:00 and 10:00, the ascending sort by createdDate puts 10:00 first, and
        // that voucher is returned. sortedWith is stable, so vouchers with equal createdDate keep
        // their list order.
        private fun findValidVoucher(
            dateTimeProvider: Clock,
            moviesVouchers: List<MoviesVoucher>
        ): MoviesVoucher? =
            moviesVouchers
                .asSequence()
                .filter { isNotExpired(dateTimeProvider, it) }
                .sortedWith(compareBy<MoviesVoucher> { it.createdDate })
                .toList()
                .firstOrNull()

        private fun isNotExpired(
            dateTimeProvider: Clock,
            moviesVoucher: MoviesVoucher
        ): Boolean = !isExpired(dateTimeProvider, moviesVoucher)

        override fun isExpired(
            dateTimeProvider: Clock,
            moviesVoucher: MoviesVoucher
        ): Boolean {
            // The current time is converted from the Clock's Joda DateTime to a java.util.Date and
            // then to an Instant before the comparison. isBefore is strict, so a voucher whose
            // expiry equals the current instant does not count as expired.
            val expired = moviesVoucher.expiryDate.isBefore(dateTimeProvider.getJodaDateTime().toDate().toInstant())
            // Logs the whole voucher and the outcome at verbose level on every check, including
            // each voucher scanned by findValidVoucher.
            Timber.v("Voucher code: $moviesVoucher. Expired: $expired")
            return expired
        }

        override fun updateMovieVouchers(moviesVoucher: MoviesVoucher) {
            // StateFlow drops a value equal to the current one, so publishing the same voucher
            // twice does not re-notify collectors.
            voucherState.value = moviesVoucher
        }

        // A new collector at once receives the current voucher if one is set. While the state is
        // null, it receives nothing.
        override fun onMoviesVoucherChanged(): Flow<MoviesVoucher> = voucherFlow()

        private fun voucherFlow() = voucherState.asStateFlow().filterNotNull()

        override fun clearMovieVouchers() {
            // filterNotNull hides this null, so existing collectors get no event and keep the last
            // voucher they saw.
            voucherState.value = null
        }

        // Memberships Code
        private val membershipsState = MutableStateFlow<List<Membership>?>(null)

        // Reads the memberships stored by the delegate, not through session refresh, and
        // republishes them on success so that collectors see the stored list.
        override suspend fun getStoredRewardsMemberships(): Result<List<Membership>> =
            rewards.getMemberships()
                .onSuccess { setMemberships(it) }

        // Like fetchRewardsMembershipsBlocking, this turns a failure into null and blocks the
        // caller.
        override fun getStoredRewardsMembershipsBlocking(): List<Membership>? {
            return runBlocking(Dispatchers.IO) { getStoredRewardsMemberships().getOrNull() }
        }

        override fun onMembershipsChanged(): Flow<List<Membership>> = membershipsFlow()

        // Collectors receive the latest non-null list. The null written by clearMemberships is
        // never emitted.
        private fun membershipsFlow() = membershipsState.asStateFlow().filterNotNull()

        private fun setMemberships(memberships: List<Membership>?) {
            // A null here only comes from clearMemberships. Fetch paths pass the non-null list
            // from a successful Result.
            membershipsState.value = memberships
        }

        private fun clearMemberships() = setMemberships(null)

        // This and the catalogue, favourites and restaurant calls below pass their arguments
        // through unchanged and return the delegate's Result as is. They touch no local state and
        // do not use session refresh.
        override suspend fun getCinemaDetails(cinemaId: String, location: UserLocation?): Result<Cinema> {
            return rewards.getCinemaDetails(cinemaId, location)
        }

        override suspend fun getCinemaShowtimes(
            cinemaId: String,
            date: String,
            filmId: String?,
            sort: String?
        ): Result<List<Film>> {
            return rewards.getFilmsByCinema(cinemaId, date, filmId, sort)
        }

        override suspend fun getCinemasNearby(
            location: UserLocation,
            count: Int,
            participatingOnly: Boolean
        ): Result<List<Cinema>> {
            return rewards.getCinemasNearby(location, count, participatingOnly)
        }

        override suspend fun getFilmShowtimes(
            location: UserLocation,
            filmId: String,
            date: String,
            number: Int?
        ): Result<List<Cinema>> {
            return rewards.getFilmShowtimes(location, filmId, date, number)
        }

        override suspend fun getBookingConfirmation(
            cinemaId: String,
            filmId: String,
            date: String,
            time: String,
            voucherCode: String
        ): Result<BookingConfirmation> {
            return rewards.getBookingConfirmation(cinemaId, filmId, date, time, voucherCode)
        }

        override suspend fun getComingSoonFilms(count: Int): Result<List<FilmCompact>> {
            return rewards.getComingSoonFilms(count)
        }

        override suspend fun getClosestShowings(
            filmId: String,
            location: UserLocation,
            count: Int?
        ): Result<List<Cinema>> {
            return rewards.getClosestShowings(filmId, location, count)
        }

        override suspend fun getFilmDetails(filmId: String): Result<Film> {
            return rewards.getFilmDetails(filmId)
        }

        override suspend fun getTopFilms(count: Int): Result<List<FilmCompact>> {
            return rewards.getTopFilms(count)
        }

        override suspend fun searchCinemasAndFilms(
            query: String,
            count: Int,
            location: UserLocation
        ): Result<SearchResult?> {
            return rewards.searchCinemasAndFilms(query, count, location)
        }

        override suspend fun fetchDcgCustomerToken(identity: Identity?): Result<String> {
            // The token Result is taken directly from rewards.getFavouritesId.
            return rewards.getFavouritesId(identity)
        }

        override suspend fun getRestaurants(): Result<String> = rewards.getRestaurants()

        // Not a suspend call; the FavouriteItem is built by the delegate from the cinema.
        override fun createFavouriteItem(cinema: Cinema): FavouriteItem {
            return rewards.createFavouriteItem(cinema)
        }

        override suspend fun createFavourites(
            favouriteItems: List<FavouriteItem>,
            identity: Identity?
        ): Result<List<FavouriteItem>> {
            return rewards.createFavourites(favouriteItems, identity)
        }

        override suspend fun deleteFavourites(
            ids: List<String>,
            identity: Identity?
        ): Result<Unit> {
            return rewards.deleteFavourites(ids, identity)
        }

        override suspend fun getStoredRestaurant(id: String, userLocation: UserLocation?): Result<RestaurantCompact?> {
            return rewards.getStoredRestaurant(id, userLocation)
        }

        override suspend fun getRestaurant(id: String, userLocation: UserLocation?): Result<Restaurant?> {
            return rewards.getRestaurant(id, userLocation)
        }

        override suspend fun getRestaurantsByService(service: RestaurantCompact.DiningService): Result<List<RestaurantCompact>> {
            return rewards.getRestaurantsByService(service)
        }

        override suspend fun getRestaurantsLastUpdatedTime(): Result<OffsetDateTime> = rewards.getRestaurantsLastUpdatedTime()

        override suspend fun getClosestRestaurants(
            services: List<RestaurantCompact.DiningService>,
            userLocation: UserLocation?,
            radius: Float,
            limit: Int?
        ): Result<List<RestaurantCompact>> {
            return rewards.getClosestRestaurants(
                services,
                userLocation,
                radius,
                limit,
            )
        }

        override suspend fun searchRestaurants(
            query: String,
            services: List<RestaurantCompact.DiningService>,
            userLocation: UserLocation?,
            radius: Float?,
            limit: Int?
        ): Result<List<RestaurantCompact>> {
            return rewards.searchRestaurants(
                query,
                services,
                userLocation,
                radius,
                limit,
            )
        }

        override suspend fun signOut(): Result<Unit> {
            // Memberships are cleared before the remote sign-out, so they are gone even if
            // rewards.signOut fails. Because nulls are filtered, collectors receive no event for
            // the clear.
            clearMemberships()
            return rewards.signOut()
        }

        @Throws(InterruptedException::class)
        override fun signOutBlocking() {
            // The Result from signOut is discarded, so a failed sign-out is not reported to the
            // caller.
            runBlocking(Dispatchers.IO) { signOut() }
        }

        // Lets the user session repository retry the request when it fails with an auth error or HTTP 401.
        private suspend fun <T> requestWithSessionRefresh(requestBlock: suspend () -> Result<T>): Result<T> {
            // The predicate treats a Result as an auth failure when its exception is an
            // ApiError.AuthError or an ApiException.HttpException with code 401. A 403 or 500
            // response, any other exception, and any success all fail this check.
            return userSessionRepository.reauthenticateIfNeeded(requestBlock) {
                (it.exceptionOrNull() as? ApiError.AuthError) != null ||
                    ((it.exceptionOrNull() as? ApiException.HttpException)?.code == 401)
            }
        }
    }
