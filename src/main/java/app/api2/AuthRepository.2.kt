package app.api2

import android.util.Log
import app.account.apd.AccountRepository
import app.booking.CinemaDao
import app.booking.ConsumersConfiguration
import app.booking.IdentityDao
import app.booking.Location2
import app.booking.RewardMembership
import app.concurrency.DispatcherProvider
import app.defaults.DefaultValues
import app.filters.OpenIdGrantMapper
import app.mapping.RestaurantRepository
import app.model.EmptyInjectableB
import app.zenlevex.ZenleVexService
import app.openid.auth.OpenIdFlowService
import app.session3.VoucherCodeService
import kotlinx.coroutines.withContext

/**
 * Repository implementation for authentication and API communication.
 *
 * @property api The open ID API service
 * @property session The consumers configuration
 * @property apdApi The account repository API
 * @property clock The restaurant repository API
 * @property clientFactory The voucher code API service
 * @property apiService The movie glu service
 * @property logger The OpenID grant mapper
 * @property logger2 The empty injectable
 * @property dispatchers The dispatcher provider
 */
class AuthRepository(
    private val api: OpenIdFlowService,
    private val session: ConsumersConfiguration,
    private val apdApi: AccountRepository,
    private val clock: RestaurantRepository,
    private val clientFactory: VoucherCodeService,
    private val apiService: ZenleVexService,
    private val logger: OpenIdGrantMapper,
    private val logger2: EmptyInjectableB,
    private val dispatchers: DispatcherProvider
) : ApiService {
    /**
     * Gets the rewards memberships.
     *
     * @param identity The identity configuration
     * @return The memberships
     */
    override suspend fun getMemberships(identity: IdentityDao): Result<List<RewardMembership>> =
        withContext(dispatchers.getIoDispatcher()) {
            // The identity's token type, access token and visit id are passed in that order.
            wrapResult(
                rewardsGatewayApi.fetchMemberships(identity.getTokenType(), identity.getAccessToken(), identity.getVisitId())
            )
        }

    /**
     * Gets the cinemas showing a film.
     *
     * @param filmId The ID of the film
     * @param currentLocation The current location
     * @param maxDistance The maximum distance (optional)
     * @return The cinemas showing the film
     */
    override suspend fun getCinemasShowingFilm(
        filmId: String,
        currentLocation: Location2,
        maxDistance: Int?
    ): Result<List<CinemaDao>> = withContext(dispatchers.getIoDispatcher()) {
        // A null maxDistance is passed through unchanged to the service.
        wrapResult(
            apiService.getCinemasShowingFilm(
                filmId,
                locationMapper.formatLatLong(currentLocation),
                maxDistance
            )
        )
    }

    /**
     * Gets the showtimes for a cinema.
     *
     * @param cinemaId The location of the cinema
     * @param filmName The name of the film
     * @param filmId The ID of the film
     * @param dateOffset The date offset (optional)
     * @return The showtimes
     */
    override suspend fun getShowtimes(
        cinemaId: Location2,
        filmName: String,
        filmId: String,
        dateOffset: Int?
    ): Result<List<CinemaDao>> = withContext(dispatchers.getIoDispatcher()) {
        // The cinema is sent as formatted coordinates of its Location2, not as a separate id; a
        // null dateOffset is passed through unchanged.
        wrapResult(
            apiService.getShowtimes(
                locationMapper.formatLatLong(cinemaId),
                filmName,
                filmId,
                dateOffset
            )
        )
    }

    /**
     * Refreshes the identity.
     *
     * @param accountId The account ID
     * @return A success or failure result
     */
    override suspend fun refreshIdentity(accountId: String): Result<IdentityDao> =
        withContext(dispatchers.getIoDispatcher()) {
            // Any throwable from the steps below is logged and returned as a mapped failure
            // instead of being rethrown to the caller.
            try {
                // getOrThrow turns a failed grant result into an exception, so it goes through the
                // same catch path and the later steps never run.
                val openIdGrant = api.fetchGrant(accountId).getOrThrow()
                // This runs before the visit id is read below.
                visitTrackingApi.createVisit()
                val accessToken = fetchAccessTokenFor(openIdGrant)
                // Falls back to the default visit id when storage holds none, so a missing stored
                // id does not fail the refresh.
                val visitId = secureStorage.getVisitId() ?: DefaultValues.getDefaultVisitId()
                Result.success(logger.map(openIdGrant, visitId, accessToken))
            } catch (ex: Throwable) {
                Log.e("Consumer Client", "An exception occurred when trying to refresh token: ${ex.message}", ex)
                Result.failure(consumerExceptionMapper.mapException(ex))
            }
        }

    companion object
}
