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
import app.account.token.AccessToken
import rewards.gateway.RewardsRepository2
import app.mapping.RestaurantRepository
import app.session3.VoucherCodeService
import app.zenlevex.ZenleVexService
import app.prefs.ProductOverviewApi
import app.recommendations.RecommendationRepository
import app.source.filter.FavouritesDataSource
import app.content.ContentRepository
import app.filters.OpenIdGrantMapper
import app.visit.VisitIdGenerator
import app.web.WebSignInUrlFactory
import app.web.WebSignOutUrlFactory
import injection.services.InjectedServiceA
import injection.services.InjectedServiceB
import policies.PoliciesRepository
import auth.OpenIdAuthenticationGrant
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Implementation of [ApiService].
 */
class AuthRepository @Inject constructor(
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

    override suspend fun exchangeAuthCode(
        authCode: String,
        codeVerifier: String,
        redirectUri: String
    ): Result<IdentityDAO> {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            try {
                // getOrThrow turns a failed exchange into an exception so the catch below handles
                // it like any other failure.
                return@withContext this@AuthRepository.openIdApi.exchangeAuthCode(
                    authCode,
                    codeVerifier,
                    redirectUri
                )
                    .getOrThrow()
                    .let { grant ->
                        visitTrackingApi.createVisit()
                        // Runs after createVisit, so a visit is created even when the account
                        // lookup then throws.
                        val accessToken = fetchAccessToken(grant)
                        // When secure storage holds no visit id, a newly generated one is passed
                        // instead.
                        Result.success(identityDAOFactory.create(grant, secureStorage.visitId ?: VisitIdGenerator.generate(), accessToken))
                    }
            } catch (e: Throwable) {
                // Every failure in this block, including a failed visit creation or account
                // lookup, ends here and is returned as a mapped failure rather than thrown.
                Log.e("Consumer Client","An exception occurred when trying to sign in: ${e.message}",e)
                Result.failure(consumerExceptionMapper.mapException(e))
            }
        }
    }

    /**
     * Failures come back as mapped Result failures, never as thrown exceptions from listCodes'
     * result.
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
     * Throws instead of returning a Result, so callers must catch; exchangeAuthCode relies on its
     * try block for this.
     */
    private suspend fun fetchAccessToken(grant: OpenIdAuthenticationGrant): AccessToken {
        return withContext(coroutineDispatcherProvider.ioDispatcher) {
            apdApi.fetchAccountDetails(
                accessToken = grant.accessToken,
                tokenType = grant.tokenType,
                customerId = grant.customerId
            ).getOrThrow()
        }
    }

    /**
     * A success passes through unchanged; a failure is logged and its exception mapped through
     * consumerExceptionMapper.
     */
    private fun <T> Result<T>.logAndWrapResult(): Result<T> {
        return when {
            isSuccess -> this
            else -> exceptionOrNull()?.let { e ->
                Log.e("Consumer Client","An exception happened during handling result: ${e.message}",e)
                // Returns from logAndWrapResult itself, not only from the let block.
                return Result.failure(consumerExceptionMapper.mapException(e))
            } ?: return Result.failure(consumerExceptionMapper.mapException(NullPointerException("Exception is null")))
        }
    }

    companion object
}
