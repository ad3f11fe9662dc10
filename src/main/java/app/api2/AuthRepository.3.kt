package app.api2

import android.util.Log
import app.account.apd.AccountRepository
import app.concurrency.DispatcherProvider
import app.consent2.VisitConsentStore
import app.booking.ConsentDao
import app.booking.ConsumersConfiguration
import app.booking.FilmDao
import app.booking.PolicyDao
import app.filters.OpenIdGrantMapper
import app.mapping.RestaurantRepository
import app.model.EmptyInjectableB
import app.openid.auth.OpenIdFlowService
import app.session3.VoucherCodeService
import kotlinx.coroutines.withContext

/**
 * Every call switches to the IO dispatcher and reports failure as a Result rather than throwing to
 * the caller.
 */
class AuthRepository(
    private val openIdApi: OpenIdFlowService,
    private val secureStorage: VisitConsentStore,
    private val session: ConsumersConfiguration,
    private val apdApi: AccountRepository,
    private val clock: RestaurantRepository,
    private val clientFactory: VoucherCodeService,
    private val logger: OpenIdGrantMapper,
    private val logger2: EmptyInjectableB,
    private val dispatchers: DispatcherProvider,
) : ApiService {

    override suspend fun resetPassword(
        userId: String,
        password: String,
        token: String,
    ): Result<Unit> = withContext(dispatchers.ioDispatcher) {
        try {
            // getOrThrow turns a failed call result into an exception, so it goes through the same
            // catch, logging and mapping as a thrown one.
            openIdApi.resetPassword(userid = userId, password = password, token = token, authToken = currentToken).getOrThrow()
            Result.success(Unit)
        } catch (exception: Throwable) {
            Log.e("Consumer Client", "An exception occurred when trying to reset password: ${exception.message}", exception)
            Result.failure(exceptionMapper.mapException(exception))
        }
    }

    override suspend fun updateConsent(consent: ConsentDao): Result<Unit> = withContext(dispatchers.ioDispatcher) {
        try {
            // Conversion and the store write share one try, so a failure in either is returned as
            // a mapped failure.
            secureStorage.consent = consentValueMapper.toConsentString(consent)
            Result.success(Unit)
        } catch (exception: Throwable) {
            Log.e("Consumer Client", "An exception occurred when trying to set consent values: ${exception.message}", exception)
            Result.failure(exceptionMapper.mapException(exception))
        }
    }

    override suspend fun getSessions(
        clientId: String,
        username: String,
        password: String,
        scope: String,
    ): Result<List<FilmDao>> = withContext(dispatchers.ioDispatcher) {
        wrapResult(zenleVexService.getSessions(clientId = clientId, username = username, password = password, scope = scope))
    }

    override suspend fun getOffers(): Result<List<PolicyDao>> {
        return withContext(dispatchers.ioDispatcher) {
            wrapResult(policiesApi.fetchPolicies())
        }
    }

    override suspend fun sendVerificationEmail(
        email: String,
    ): Result<Unit> = withContext(dispatchers.ioDispatcher) {
        try {
            // The email doubles as the username, and the client id comes from the session rather
            // than the caller.
            openIdApi.register(username = email, clientid = session.clientId, authToken = currentToken).getOrThrow()
            Result.success(Unit)
        } catch (exception: Throwable) {
            Log.e("Consumer Client", "An exception occurred when trying to register: ${exception.message}", exception)
            Result.failure(exceptionMapper.mapException(exception))
        }
    }

}
