package app.api2

import android.util.Log
import app.account.apd.AccountRepository
import app.booking.AccountData
import app.booking.CinemaDao
import app.booking.ConsumersConfiguration
import app.booking.IdentityDAO
import app.booking.LatLong
import app.concurrency.DispatcherProvider
import app.consent2.VisitConsentStore
import app.filters.OpenIdGrantMapper
import app.mapping.RestaurantRepository
import app.model.EmptyInjectableB
import app.model.ExceptionMapper
import app.zenlevex.ZenleVexService
import app.openid.auth.OpenIdFlowService
import app.session3.VoucherCodeService
import app.storage.SettingsStore
import app.storage.TokenStore
import injection.services.InjectedServiceA
import injection.services.InjectedServiceB
import java.io.InputStream
import kotlinx.coroutines.withContext
import rewards.gateway.RewardsRepository2

/**
 * Every call here switches to dispatchers.ioDispatcher before doing network work, so callers may
 * use any dispatcher.
 */
class AuthRepository(
  private val api: OpenIdFlowService,
  private val converter: VisitConsentStore,
  private val session: ConsumersConfiguration,
  private val apdApi: AccountRepository,
  private val fileStore: RewardsRepository2,
  private val clock: RestaurantRepository,
  private val clientFactory: VoucherCodeService,
  private val apiService: ZenleVexService,
  private val logger: OpenIdGrantMapper,
  private val logger2: EmptyInjectableB,
  private val consumerExceptionMapper: ExceptionMapper,
  private val dispatchers: DispatcherProvider,
  private val cacheWriter: InjectedServiceB,
  private val cacheReader: InjectedServiceA,
  private val settingsStore: SettingsStore,
  private val tokenStore: TokenStore
) : ApiService {

  override suspend fun downloadEnquiryData(
    identity: IdentityDAO,
    meterType: String,
    serialNumber: String,
    duration: Int,
    includeLpData: Boolean,
    isAscending: Boolean
  ): Result<InputStream> {
    return withContext(dispatchers.ioDispatcher) {
      // The header value is the token type, a space, then the token, so "Bearer" and "abc" give
      // "Bearer abc".
      posApi.fetchProducts(
        bearerToken = "${identity.tokenType} ${identity.accessToken}",
        customerId = identity.customerId,
        visitId = identity.visitId,
        meterType = meterType,
        serialNumber = serialNumber,
        duration = duration,
        includeLpData = includeLpData,
        isAscending = isAscending
      ).wrap()
    }
  }

  override suspend fun getAuthorizationUrl(
    codeVerifier: String,
    grantCode: String,
    identity: IdentityDAO
  ): Result<String> = withContext(dispatchers.ioDispatcher) {
    // getOrThrow turns a returned failure into a throw, so thrown and returned errors share one
    // path: logged once, then replaced by the mapper's exception. Callers never see the raw error.
    runCatching {
        api.buildAuthorizationUrl(
          codeVerifier,
          grantCode,
          identity.customerId,
          identity.accessToken,
          identity.tokenType,
          getToken()
        ).getOrThrow()
    }.onFailure { e ->
      Log.e("Consumer Client", "An exception occurred when trying to generate SLET: ${e.message}", e)
    }.fold(
      onSuccess = { Result.success(it) },
      onFailure = { e -> Result.failure(consumerExceptionMapper.map(e)) }
    )
  }

  override suspend fun saveAccount(accountData: AccountData): Result<Unit> {
    return withContext(dispatchers.ioDispatcher) {
      // Same log-then-map handling as getAuthorizationUrl. Whatever createAccount returns on
      // success is dropped, so only success or failure reaches the caller.
      runCatching {
        api.createAccount(
          accountData,
          getToken()
        ).getOrThrow()
      }.onFailure { e ->
        Log.e("Consumer Client", "An exception occurred when trying to create account: ${e.message}", e)
      }.fold(
        onSuccess = { Result.success(Unit) },
        onFailure = { e -> Result.failure(consumerExceptionMapper.map(e)) }
      )
    }
  }

  override suspend fun getCinemasByIds(
    territory: List<String>,
    hasTestData: Boolean,
    location: LatLong
  ): Result<List<CinemaDao>> {
    return withContext(dispatchers.ioDispatcher) {
      // Arguments are passed by position, so their order must match fetchCinemasByIds.
      apiService.fetchCinemasByIds(
        territory,
        hasTestData,
        latLongFormatter.formatLatLong(location)
      ).wrap()
    }
  }

  override suspend fun getPridaZo(
    location: LatLong,
    radius: Int,
    slug: Boolean
  ): Result<List<CinemaDao>> {
    return withContext(dispatchers.ioDispatcher) {
      // radius is passed as distance and slug as useSlugAsReference. The location is sent as the
      // formatter's string, not as a LatLong.
      apiService.getCinemasNearby(
        geolocation = latLongFormatter.formatLatLong(location),
        distance = radius,
        useSlugAsReference = slug
      ).wrap()
    }
  }

  companion object
}
