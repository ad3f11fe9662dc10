package app.api2

import android.util.Log
import app.account.apd.AccountRepository
import app.booking.AccountAction
import app.booking.BookingConfirmation
import app.booking.ConsumersConfiguration
import app.booking.FilmCompactDao
import app.concurrency.DispatcherProvider
import app.consent2.VisitConsentStore
import app.domain.VisitTrackingApi
import app.filters.OpenIdGrantMapper
import app.mapping.RestaurantRepository
import app.model.EmptyInjectableB
import app.model.ExceptionMapper
import app.zenlevex.ZenleVexService
import app.openid.auth.OpenIdFlowService
import java.io.InputStream
import kotlinx.coroutines.withContext
import rewards.gateway.RewardsRepository2

/**
 * Every suspend call here switches to the IO dispatcher from dispatcherProvider, so callers may
 * invoke them from the main thread.
 */
class AuthRepository(
    private val openIdFlowService: OpenIdFlowService,
    private val visitConsentStore: VisitConsentStore,
    private val consumersConfiguration: ConsumersConfiguration,
    private val visitTrackingApi: VisitTrackingApi,
    private val accountRepository: AccountRepository,
    private val rewardsRepository: RewardsRepository2,
    private val restaurantRepository: RestaurantRepository,
    private val openIdGrantMapper: OpenIdGrantMapper,
    private val emptyInjectable: EmptyInjectableB,
    private val dispatcherProvider: DispatcherProvider,
    private val zenleVexService: ZenleVexService,
    private val consumerExceptionMapper: ExceptionMapper,
    private val registerFlowMapper: ActivityContract,
) : ApiService {

    override suspend fun verifyEmail(email: String, token: String): Result<AccountAction> = withContext(dispatcherProvider.getIoDispatcher()) {
        try {
            // getOrThrow turns a failed checkFlow result into an exception, so service failures
            // and mapping errors from registerFlowMapper reach the same catch below. The consent
            // string from getCurrentToken is sent with each check.
            val response = openIdFlowService.checkFlow(email, token, getCurrentToken()).getOrThrow()
            Result.success(registerFlowMapper.map(response.flow))
        } catch (ex: Throwable) {
            // The message is logged along with the throwable so the stack trace is kept.
            Log.e("Consumer Client", "An exception occurred when trying to check flow: ${ex.message}", ex)
            // The error is returned through consumerExceptionMapper as a failed Result rather than
            // thrown, so verifyEmail does not propagate it to the caller.
            return@withContext Result.failure(consumerExceptionMapper.mapException(ex))
        }
    }

    override suspend fun searchFilms(query: String, limit: Int): Result<List<FilmCompactDao>> = withContext(dispatcherProvider.getIoDispatcher()) {
        wrapResult(zenleVexService.searchFilms(query, limit))
    }

    override suspend fun downloadImage(url: String): Result<InputStream> = withContext(dispatcherProvider.getIoDispatcher()) {
        wrapResult(restaurantRepository.getRestaurant(url))
    }

    // Falls back to a default consent string when none is stored.
    override fun getCurrentToken(): String = visitConsentStore.getConsent() ?: "c1:1,c2:0,c3:0,c4:0,c5:0"

    override suspend fun getBookingConfirmation(
        id: String,
        cinemaName: String,
        cinemaId: String,
        date: String,
        time: String,
    ): Result<BookingConfirmation> = withContext(dispatcherProvider.getIoDispatcher()) {
        wrapResult(
            zenleVexService.getBookingConfirmation(
                id = id,
                cinemaName = cinemaName,
                cinemaId = cinemaId,
                date = date,
                time = time,
            )
        )
    }

    override suspend fun getComingSoonFilms(limit: Int): Result<List<FilmCompactDao>> = withContext(dispatcherProvider.getIoDispatcher()) {
        wrapResult(zenleVexService.getComingSoonFilms(limit))
    }

    companion object
}
