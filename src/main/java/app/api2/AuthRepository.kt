/*
 * Adapts a set of injected network and storage clients to the ApiService interface. Each
 * suspending method runs on the IO dispatcher from DispatcherProvider and returns a Result.
 * Sign-in and refresh take an OpenID grant, create a visit and fetch an AccessToken from
 * AccountRepository. They then combine these with the stored visit id into an IdentityDAO through
 * OpenIdGrantMapper, and later calls read their token fields from that IdentityDAO. The consent
 * string in VisitConsentStore is the shared state: updateConsent writes it, and getCurrentToken
 * reads it for the OpenID calls.
 */
package app.api2

import android.util.Log
import app.booking.IdentityDAO
import app.booking.VoucherCode
import app.model.EmptyInjectableB
import app.model.ExceptionMapper
import app.model.FlowMapper
import app.model.LatLongFormatter
import app.model.ConsentStringMapper
import app.concurrency.DispatcherProvider
import app.openid.auth.OpenIdFlowService
import app.consent2.VisitConsentStore
import app.booking.ConsumersConfiguration
import app.domain.VisitTrackingApi
import app.account.apd.AccountRepository
import app.model.AccessToken
import rewards.gateway.RewardsRepository2
import app.mapping.RestaurantRepository
import app.session3.VoucherCodeService
import app.zenlevex.ZenleVexService
import app.prefs.ProductOverviewApi
import app.recommendations.RecommendationRepository
import app.source.filter.FavouritesDataSource
import app.content.ContentRepository
import app.filters.OpenIdGrantMapper
import app.factory.network.SignInUrlBuilder as WebSignInUrlFactory
import app.factory.network.SignOutUrlBuilder as WebSignOutUrlFactory
import injection.services.InjectedServiceA
import injection.services.InjectedServiceB
import policies.PoliciesRepository
import auth.OpenIdAuthenticationGrant
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.booking.AccountAction
import app.booking.AccountData
import app.booking.BookingConfirmation
import app.booking.CinemaDao
import app.booking.ConsentDao
import app.booking.FavouriteDao
import app.booking.FilmCompactDao
import app.booking.FilmDao
import app.booking.HomeFeedDao
import app.booking.LatLong
import app.booking.ListingType
import app.booking.PolicyDao
import app.booking.ProductsFeed
import app.booking.Recommendation
import app.booking.RewardMembership
import app.booking.RewardsCarouselItem
import tracking.Event
import java.io.InputStream

/**
 * Implementation of [ApiService].
 */
class AuthRepository @Inject internal constructor(
    private val openIdApi: OpenIdFlowService,
    private val secureStorage: VisitConsentStore,
    private val config: ConsumersConfiguration,
    private val visitTrackingApi: VisitTrackingApi,
    private val apdApi: AccountRepository,
    private val rewardsGatewayApi: RewardsRepository2,
    private val restaurantApi: RestaurantRepository,
    private val voucherCodeApi: VoucherCodeService,
    private val zenleVexApi: ZenleVexService,
    private val posApi: ProductOverviewApi,
    private val nbaApi: RecommendationRepository,
    private val favouritesApi: FavouritesDataSource,
    private val contentApi: ContentRepository,
    private val policiesApi: PoliciesRepository,
    private val identityDAOFactory: OpenIdGrantMapper,
    private val identityMapper: EmptyInjectableB,
    private val consumerExceptionMapper: ExceptionMapper,
    private val registerFlowMapper: FlowMapper,
    private val locationMapper: LatLongFormatter,
    private val consentValueMapper: ConsentStringMapper,
    private val coroutineDispatcherProvider: DispatcherProvider,
    private val codeVerifierGenerator: InjectedServiceB,
    private val codeChallengeGenerator: InjectedServiceA,
    private val webSignInUrlFactory: WebSignInUrlFactory,
    private val webSignOutUrlFactory: WebSignOutUrlFactory
) : ApiService {

    /**
     * Completes the authorization-code exchange: the code, verifier and redirect URI go to
     * exchangeCodeForTokens, and only a successful grant goes on to create a visit and fetch the
     * AccessToken. A throw from any of these steps, including getOrThrow on a failed Result, is
     * caught and returned as a failed Result holding the mapped exception.
     */
    override suspend fun getAccessToken(
        authCode: String,
        codeVerifier: String,
        redirectUri: String
    ): Result<IdentityDAO> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            try {
                // return@withContext leaves only the withContext lambda, with the Result built
                // inside let; getOrThrow turns a failed exchange into an exception, so the visit
                // and token steps are skipped.
                return@withContext this@AuthRepository.openIdApi.exchangeCodeForTokens(
                    authCode,
                    codeVerifier,
                    redirectUri
                )
                    .getOrThrow()
                    .let { grant ->
                        visitTrackingApi.createVisit()
                        // fetchAccessToken throws when the account lookup fails, so sign-in fails
                        // as a whole even though the grant itself succeeded.
                        val accessToken = fetchAccessToken(grant)
                        // createVisit has already returned when getVisitId is read here, so the id
                        // placed in the IdentityDAO is the one stored after that call.
                        Result.success(identityDAOFactory.map(grant, secureStorage.getVisitId(), accessToken))
                    }
            } catch (e: Throwable) {
                Log.e("Consumer Client","An exception occurred when trying to sign in: ${e.message}",e)
                // mapException turns any Throwable into the error handed to callers;
                // refreshIdentity, resetPassword, updateConsent, sendVerificationEmail and
                // verifyEmail repeat this log-then-map pattern.
                Result.failure(consumerExceptionMapper.mapException(e))
            }
        }
    }

    /**
     * Lists voucher codes for the identity's customer; a success is returned as is, a failure is
     * logged and its exception mapped by logAndWrapResult.
     */
    override suspend fun getLinkedAccounts(identityToken: IdentityDAO): Result<List<VoucherCode>> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            voucherCodeApi.listCodes(
                identityToken.customerId,
                identityToken.accessToken,
                identityToken.tokenType
            ).logAndWrapResult()
        }
    }

    /**
     * The AccessToken is read from AccountRepository.fetchAccountDetails, authenticated with the
     * grant's own access token, token type and customer id. getOrThrow makes a failure throw, so
     * getAccessToken and refreshIdentity handle it in their catch blocks. When called from those
     * methods, withContext switches nothing, as they already run on the same dispatcher.
     */
    private suspend fun fetchAccessToken(grant: OpenIdAuthenticationGrant): AccessToken {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            apdApi.fetchAccountDetails(
                accessToken = grant.accessToken,
                tokenType = grant.tokenType,
                accountId = grant.customerId
            ).getOrThrow()
        }
    }

    /**
     * Common failure path for the pass-through calls: a success comes back as the same instance, a
     * failure is logged and its exception replaced by consumerExceptionMapper's result. A failed
     * Result holding an IOException, for example, returns as a failed Result holding whatever
     * mapException gives for it.
     */
    private fun <T> Result<T>.logAndWrapResult(): Result<T> {
        return when {
            isSuccess -> this
            else -> exceptionOrNull()?.let { e ->
                Log.e("Consumer Client","An exception happened during handling result: ${e.message}",e)
                // Because let is inline, this return exits logAndWrapResult itself, not just the
                // lambda.
                return Result.failure(consumerExceptionMapper.mapException(e))
            } ?: return Result.failure(consumerExceptionMapper.mapException(NullPointerException("Exception is null")))
        }
    }

    /**
     * Gets the rewards memberships.
     *
     * @param identity The identity configuration
     * @return The memberships
     */
    override suspend fun getMemberships(identity: IdentityDAO): Result<List<RewardMembership>> =
        withContext(coroutineDispatcherProvider.ioDispatcher) {
            // Memberships are requested with the identity's token type, access token and visit id;
            // customerId is not sent.
            wrapResult(
                rewardsGatewayApi.fetchMemberships(identity.tokenType, identity.accessToken, identity.visitId)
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
        currentLocation: LatLong?,
        maxDistance: Int?
    ): Result<List<CinemaDao>> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        // currentLocation may be null and is handed to formatLatLong as is; a null maxDistance is
        // forwarded unchanged.
        wrapResult(
            zenleVexApi.getClosestShowings(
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
        cinemaId: LatLong,
        filmName: String,
        filmId: String,
        dateOffset: Int?
    ): Result<List<CinemaDao>> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        // The cinema is sent as formatted coordinates of its LatLong, not as a separate id; a
        // null dateOffset is passed through unchanged.
        wrapResult(
            zenleVexApi.getFilmShowtimes(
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
    override suspend fun refreshIdentity(accountId: String): Result<IdentityDAO> =
        withContext(coroutineDispatcherProvider.ioDispatcher) {
            // Same sequence as getAccessToken, but starting from refreshAuthentication(accountId)
            // instead of a code exchange. It runs grant, then createVisit, then AccessToken, then
            // reads the visit id, so each refresh calls createVisit once.
            try {
                val openIdGrant = openIdApi.refreshAuthentication(accountId).getOrThrow()
                visitTrackingApi.createVisit()
                val accessToken = fetchAccessToken(openIdGrant)
                val visitId = secureStorage.getVisitId()
                Result.success(identityDAOFactory.map(openIdGrant, visitId, accessToken))
            } catch (ex: Throwable) {
                Log.e("Consumer Client", "An exception occurred when trying to refresh token: ${ex.message}", ex)
                Result.failure(consumerExceptionMapper.mapException(ex))
            }
        }

    /**
     * userId is sent as the email argument along with the stored consent string from
     * getCurrentToken; the response value is discarded and only success or a mapped failure is
     * returned.
     */
    override suspend fun resetPassword(
        userId: String,
        token: String,
        password: String,
    ): Result<Unit> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        try {
            openIdApi.resetPassword(email = userId, password = password, token = token, consentData = getCurrentToken()).getOrThrow()
            Result.success(Unit)
        } catch (exception: Throwable) {
            Log.e("Consumer Client", "An exception occurred when trying to reset password: ${exception.message}", exception)
            Result.failure(consumerExceptionMapper.mapException(exception))
        }
    }

    /**
     * Serialises the ConsentDao with ConsentStringMapper and stores it. Consent set here is what
     * getCurrentToken later supplies to resetPassword, sendVerificationEmail, verifyEmail,
     * getAuthorizationUrl and saveAccount. An exception from the mapper or the store becomes a
     * mapped failure.
     */
    override suspend fun updateConsent(consent: ConsentDao): Result<Unit> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        try {
            secureStorage.setConsent(consentValueMapper.toConsentString(consent))
            Result.success(Unit)
        } catch (exception: Throwable) {
            Log.e("Consumer Client", "An exception occurred when trying to set consent values: ${exception.message}", exception)
            Result.failure(consumerExceptionMapper.mapException(exception))
        }
    }

    override suspend fun getSessions(
        cinemaId: String,
        date: String,
        filmId: String?,
        sort: String?,
    ): Result<List<FilmDao>> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        // filmId and sort are nullable and passed by name to getCinemaShowTimes unchanged.
        wrapResult(zenleVexApi.getCinemaShowTimes(cinemaId = cinemaId, date = date, filmId = filmId, sort = sort))
    }

    /**
     * Offers come from PoliciesRepository.fetchPolicies, with no identity or parameters.
     */
    override suspend fun getOffers(): Result<List<PolicyDao>> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            wrapResult(policiesApi.fetchPolicies())
        }
    }

    /**
     * The value from register is discarded; only success or the mapped failure reaches the caller.
     */
    override suspend fun sendVerificationEmail(
        email: String,
    ): Result<Unit> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        try {
            // The email doubles as the username, and the client id comes from the config rather
            // than the caller.
            openIdApi.register(email = email, clientId = config.clientId, consentData = getCurrentToken()).getOrThrow()
            Result.success(Unit)
        } catch (exception: Throwable) {
            Log.e("Consumer Client", "An exception occurred when trying to register: ${exception.message}", exception)
            Result.failure(consumerExceptionMapper.mapException(exception))
        }
    }

    override suspend fun verifyEmail(email: String, token: String): Result<AccountAction> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        try {
            // checkFlow receives the email, the token and the stored consent string. Only the
            // response's flow field is used, turned by registerFlowMapper into an AccountAction.
            val response = openIdApi.checkFlow(email, token, getCurrentToken()).getOrThrow()
            Result.success(registerFlowMapper.mapFlow(response.flow))
        } catch (ex: Throwable) {
            Log.e("Consumer Client", "An exception occurred when trying to check flow: ${ex.message}", ex)
            return@withContext Result.failure(consumerExceptionMapper.mapException(ex))
        }
    }

    /**
     * Query and limit go to ZenleVex unchanged; this and the other one-line ZenleVex wrappers
     * below add only the IO dispatcher and logAndWrapResult's failure mapping.
     */
    override suspend fun searchFilms(query: String, limit: Int): Result<List<FilmCompactDao>> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        wrapResult(zenleVexApi.searchFilms(query, limit))
    }

    /**
     * The url is handed to RestaurantRepository.getRestaurant and its stream returned; nothing
     * here closes the InputStream, so that is left to the caller.
     */
    override suspend fun downloadImage(url: String): Result<InputStream> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        wrapResult(restaurantApi.getRestaurant(url))
    }

    // Falls back to a default consent string when none is stored.
    override fun getCurrentToken(): String = secureStorage.getConsent() ?: "c1:1,c2:0,c3:0,c4:0,c5:0"

    /**
     * All five values, voucherCode included, are forwarded by name; no identity or token is sent
     * with them.
     */
    override suspend fun getBookingConfirmation(
        cinemaId: String,
        filmId: String,
        date: String,
        time: String,
        voucherCode: String,
    ): Result<BookingConfirmation> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        wrapResult(
            zenleVexApi.getBookingConfirmation(
                cinemaId = cinemaId,
                filmId = filmId,
                date = date,
                time = time,
                voucherCode = voucherCode,
            )
        )
    }

    override suspend fun getComingSoonFilms(limit: Int): Result<List<FilmCompactDao>> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        wrapResult(zenleVexApi.getComingSoonFilms(limit))
    }

    override suspend fun getFilmDetails(filmId: String): Result<FilmDao> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        return@withContext wrapResult(zenleVexApi.getFilmDetails(filmId))
    }

    override suspend fun getTopFilms(count: Int): Result<List<FilmCompactDao>> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        return@withContext wrapResult(zenleVexApi.getTopFilms(count))
    }

    /**
     * visitTrackingApi is evaluated inside withContext, so whatever work it does also runs on
     * the IO dispatcher, once per event.
     */
    override suspend fun <T : Event> logEvent(event: T): Result<Unit> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        return@withContext wrapResult(visitTrackingApi.trackEvent(event))
    }

    /**
     * A successful Result here may hold a null item, as the return type allows.
     */
    override suspend fun getUserProfile(): Result<RewardsCarouselItem?> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        return@withContext wrapResult(contentApi.fetchFeaturedContent())
    }

    /**
     * The identity is passed whole to FavouritesDataSource, rather than split into token fields as
     * in the voucher and rewards calls.
     */
    override suspend fun removeFavourites(
        identity: IdentityDAO,
        favourites: List<String>,
    ): Result<Unit> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        return@withContext wrapResult(favouritesApi.deleteFavourites(identity, favourites))
    }

    /**
     * Uses the wrap extension, which behaves the same as wrapResult.
     */
    override suspend fun getConfig(): Result<HomeFeedDao> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            contentApi.fetchHomeFeed().wrap()
        }
    }

    /**
     * Returns the list produced by createFavourites, not the list passed in.
     */
    override suspend fun syncFavourites(
        identity: IdentityDAO,
        favourites: List<FavouriteDao>
    ): Result<List<FavouriteDao>> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            favouritesApi.createFavourites(identity, favourites).wrap()
        }
    }

    override suspend fun getFavourites(
        identity: IdentityDAO,
        listingType: ListingType
    ): Result<List<FavouriteDao>> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            favouritesApi.fetchFavourites(identity, listingType).wrap()
        }
    }

    /**
     * Like downloadImage, yields a raw InputStream, here from getRestaurants(id), that nothing in
     * this method closes.
     */
    override suspend fun downloadCinemaData(id: String): Result<InputStream> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            restaurantApi.getRestaurants(id).wrap()
        }
    }

    /**
     * The account id alone goes to fetchRecommendations; no token accompanies it.
     */
    override suspend fun getAccount(accountId: String): Result<Recommendation> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            nbaApi.fetchRecommendations(accountId).wrap()
        }
    }

    override suspend fun getSettings(): Result<ProductsFeed> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            contentApi.fetchProducts().wrap()
        }
    }

    /**
     * Uses the same three identity fields as getMemberships; a null token inside a successful
     * Result is returned as success, not failure.
     */
    override suspend fun getIdentityString(identity: IdentityDAO): Result<String?> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        wrapResult(
            rewardsGatewayApi.fetchDcgCustomerToken(
                tokenType = identity.tokenType,
                accessToken = identity.accessToken,
                visitId = identity.visitId
            )
        )
    }

    override suspend fun getCinema(
        cinemaId: String,
        location: LatLong?
    ): Result<CinemaDao> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        // The LatLong is turned into the geolocation value with formatLatLong before the ZenleVex
        // call, which does not receive the LatLong itself.
        wrapResult(
            zenleVexApi.getCinemaDetails(
                cinemaId = cinemaId,
                location = locationMapper.formatLatLong(location)
            )
        )
    }

    /**
     * searchTerm is sent as query and radius as the number argument, with the required location
     * formatted by formatLatLong first.
     */
    override suspend fun searchCinemas(
        searchTerm: String,
        radius: Int,
        location: LatLong
    ): Result<List<CinemaDao>> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        wrapResult(
            zenleVexApi.searchCinemas(
                query = searchTerm,
                number = radius,
                location = locationMapper.formatLatLong(location)
            )
        )
    }

    /**
     * installationId is taken from ConsumersConfiguration rather than from the caller or the
     * identity.
     */
    override suspend fun getCustomer(identity: IdentityDAO): Result<VoucherCode> =
        withContext(coroutineDispatcherProvider.ioDispatcher) {
            wrapResult(
                voucherCodeApi.issueCode(
                    customerId = identity.customerId,
                    installationId = config.installationId,
                    accessToken = identity.accessToken,
                    tokenType = identity.tokenType
                )
            )
        }

    /**
     * uid is forwarded as ratePlanId alongside membershipId and the identity's token fields, and
     * the string from fetchQrCode is returned.
     */
    override suspend fun getMembershipToken(
        identity: IdentityDAO,
        membershipId: String,
        uid: String
    ): Result<String> = withContext(coroutineDispatcherProvider.ioDispatcher) {
        wrapResult(
            rewardsGatewayApi.fetchQrCode(
                tokenType = identity.tokenType,
                accessToken = identity.accessToken,
                visitId = identity.visitId,
                membershipId = membershipId,
                ratePlanId = uid
            )
        )
    }

  override suspend fun downloadEnquiryData(
    identity: IdentityDAO,
    meterType: String,
    serialNumber: String,
    duration: Int,
    includeLpData: Boolean,
    isAscending: Boolean
  ): Result<InputStream> {
    return withContext(coroutineDispatcherProvider.ioDispatcher) {
      // Unlike the other calls, the token is joined into one authorization value, so tokenType
      // "Bearer" with accessToken "abc" gives "Bearer abc". meterType, serialNumber and duration
      // are sent as sourceTypes, enquiryProducts and limit.
      posApi.fetchProducts(
        authorization = "${identity.tokenType} ${identity.accessToken}",
        customerId = identity.customerId,
        visitorId = identity.visitId,
        sourceTypes = meterType,
        enquiryProducts = serialNumber,
        limit = duration,
        includeEnergyAutoCheck = includeLpData,
        includeEnergyExpiredAutoCheck = isAscending
      ).wrap()
    }
  }

  override suspend fun getAuthorizationUrl(
    codeVerifier: String,
    grantCode: String,
    identity: IdentityDAO
  ): Result<String> = withContext(coroutineDispatcherProvider.ioDispatcher) {
    // runCatching, onFailure and fold repeat the try/catch pattern used above: a failure is logged
    // once and then mapped, while the code string passes through unchanged.
    runCatching {
        openIdApi.getAuthorisationCode(
          codeVerifier,
          grantCode,
          identity.customerId,
          identity.accessToken,
          identity.tokenType,
          getCurrentToken()
        ).getOrThrow()
    }.onFailure { e ->
      Log.e("Consumer Client", "An exception occurred when trying to generate SLET: ${e.message}", e)
    }.fold(
      onSuccess = { Result.success(it) },
      onFailure = { e -> Result.failure(consumerExceptionMapper.mapException(e)) }
    )
  }

  /**
   * Same runCatching pattern as getAuthorizationUrl; the AccountData goes with the stored consent
   * string, and the value from createAccount is dropped.
   */
  override suspend fun saveAccount(accountData: AccountData): Result<Unit> {
    return withContext(coroutineDispatcherProvider.ioDispatcher) {
      runCatching {
        openIdApi.createAccount(
          accountData,
          getCurrentToken()
        ).getOrThrow()
      }.onFailure { e ->
        Log.e("Consumer Client", "An exception occurred when trying to create account: ${e.message}", e)
      }.fold(
        onSuccess = { Result.success(Unit) },
        onFailure = { e -> Result.failure(consumerExceptionMapper.mapException(e)) }
      )
    }
  }

  /**
   * The territory list and hasTestData are forwarded to getFavouriteCinemas with the optional
   * location formatted first.
   */
  override suspend fun getCinemasByIds(
    territory: List<String>,
    hasTestData: Boolean,
    location: LatLong?
  ): Result<List<CinemaDao>> {
    return withContext(coroutineDispatcherProvider.ioDispatcher) {
      zenleVexApi.getFavouriteCinemas(
        territory,
        hasTestData,
        locationMapper.formatLatLong(location)
      ).wrap()
    }
  }

  /**
   * radius is sent as number and slug as participatingOnly, after the location is formatted.
   */
  override suspend fun getNearestCinemas(
    location: LatLong,
    radius: Int,
    slug: Boolean
  ): Result<List<CinemaDao>> {
    return withContext(coroutineDispatcherProvider.ioDispatcher) {
      zenleVexApi.getCinemasNearby(
        location = locationMapper.formatLatLong(location),
        number = radius,
        participatingOnly = slug
      ).wrap()
    }
  }

    /**
     * wrapResult and the wrap extension below both just call logAndWrapResult, so the methods
     * above use either form with identical results.
     */
    private fun <T> wrapResult(result: Result<T>): Result<T> = result.logAndWrapResult()

    private fun <T> Result<T>.wrap(): Result<T> = logAndWrapResult()

    companion object
}
