package app.api2

import app.domain.VisitTrackingApi
import app.booking.CinemaDao
import app.booking.ConsumersConfiguration
import app.booking.IdentityDAO
import app.booking.LatLong
import app.booking.VoucherCode
import app.concurrency.DispatcherProvider
import app.consent2.VisitConsentStore
import app.filters.OpenIdGrantMapper
import app.mapping.RestaurantRepository
import app.model.ConsentStringMapper
import app.model.EmptyInjectableB
import app.model.ExceptionMapper
import app.model.FlowMapper
import app.model.LatLongFormatter
import app.zenlevex.ZenleVexService
import app.openid.auth.OpenIdFlowService
import app.session3.VoucherCodeService
import kotlinx.coroutines.withContext

// This file shows part of the AuthRepositoryFlowMapper class: the suspend calls that
// read access tokens, cinemas, customers and membership tokens, and search cinemas.
// Members it uses but that are declared in other parts of the class:
//   getConfig(): ConsumersConfiguration
//   getLocationMapper(): LatLongFormatter
//   getZenleVexApi(): ZenleVexService
//   getRewardsGatewayApi(): RewardsRepository2
//   getVoucherCodeApi(): VoucherCodeService
//   wrapResult(result: Result<T>): Result<T>
class AuthRepositoryFlowMapper(
    private val api: OpenIdFlowService,
    private val converter: VisitConsentStore,
    private val session: ConsumersConfiguration,
    private val configProvider: VisitTrackingApi,
    private val clock: RestaurantRepository,
    private val clientFactory: VoucherCodeService,
    private val apiService: ZenleVexService,
    private val logger: OpenIdGrantMapper,
    private val logger2: EmptyInjectableB,
    private val consumerExceptionMapper: ExceptionMapper,
    private val accountStore: FlowMapper,
    private val itemStore: LatLongFormatter,
    private val consentValueMapper: ConsentStringMapper,
    private val dispatchers: DispatcherProvider
) : ApiService {
    /**
     * Each call switches to the IO dispatcher so the network request does not run on the caller's
     * dispatcher, and its result passes through wrapResult before returning.
     */
    override suspend fun getAccessToken(identity: IdentityDAO): Result<String> = withContext(dispatchers.ioDispatcher) {
        wrapResult(
            rewardsGatewayApi.fetchDcgCustomerToken(
                tokenType = identity.tokenType,
                token = identity.accessToken,
                visitId = identity.visitId
            )
        )
    }

    override suspend fun getCinema(
        cinemaId: String,
        location: LatLong
    ): Result<CinemaDao> = withContext(dispatchers.ioDispatcher) {
        // The LatLong is turned into the geolocation value with formatLatLong before the ZenleVex
        // call, which does not receive the LatLong itself.
        wrapResult(
            zenleVexApi.getCinema(
                cinemaId = cinemaId,
                geolocation = locationMapper.formatLatLong(location)
            )
        )
    }

    /**
     * searchTerm and radius reach the service unchanged; this method checks neither an empty term
     * nor the radius range.
     */
    override suspend fun searchCinemas(
        searchTerm: String,
        radius: Int,
        location: LatLong
    ): Result<List<CinemaDao>> = withContext(dispatchers.ioDispatcher) {
        wrapResult(
            zenleVexApi.searchCinemas(
                searchTerm = searchTerm,
                radius = radius,
                geolocation = locationMapper.formatLatLong(location)
            )
        )
    }

    override suspend fun getCustomer(identity: IdentityDAO): Result<VoucherCode> =
        withContext(dispatchers.ioDispatcher) {
            // The installation id from config is the value sent as publicApiKey, while customerId
            // and both token fields come from the identity.
            wrapResult(
                voucherCodeApi.issueCode(
                    customerId = identity.customerId,
                    publicApiKey = config.installationId,
                    token = identity.accessToken,
                    tokenType = identity.tokenType
                )
            )
        }

    override suspend fun getMembershipToken(
        identity: IdentityDAO,
        membershipId: String,
        uid: String
    ): Result<String> = withContext(dispatchers.ioDispatcher) {
        // membershipId is sent as programId and uid is passed as given; the token fields come from
        // the identity in the same way as in getAccessToken.
        wrapResult(
            rewardsGatewayApi.fetchQrCode(
                tokenType = identity.tokenType,
                token = identity.accessToken,
                visitId = identity.visitId,
                programId = membershipId,
                uid = uid
            )
        )
    }

    companion object
}
