package app.api2

import app.auth.AuthLogger
import app.auth.TabClickCallback
import app.booking.ConsumersConfiguration
import app.booking.FilmDao
import app.booking.IdentityDAO
import app.booking.TopFilmDao
import app.booking.UserProfile
import app.concurrency.DispatcherProvider
import app.events.Event
import app.logging.DeviceLogger
import app.zenlevex.ZenleVexService
import app.network.ApiClientFactory
import app.openid.auth.OpenIdFlowService
import app.prefs.ProductOverviewApi
import app.time.TimeProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Every method runs its call on dispatchers.ioDispatcher, so callers on the main thread suspend
 * instead of blocking. Each outcome reaches them as a Result built by wrapResult.
 */
class AuthRepository @Inject constructor(
    private val api: OpenIdFlowService,
    private val session: ConsumersConfiguration,
    private val clock: TimeProvider,
    private val clientFactory: ApiClientFactory,
    private val apiService: ZenleVexService,
    private val posApi: ProductOverviewApi,
    private val logger: DeviceLogger,
    private val logger2: AuthLogger,
    private val accountStore: TabClickCallback,
    private val dispatchers: DispatcherProvider,
) : ApiService {

    companion object

    override suspend fun getFilmDetails(filmId: String): Result<FilmDao> = withContext(dispatchers.ioDispatcher) {
        return@withContext wrapResult(apiService.getFilmDetails(filmId))
    }

    override suspend fun getTopFilms(count: Int): Result<List<TopFilmDao>> = withContext(dispatchers.ioDispatcher) {
        return@withContext wrapResult(apiService.getTopFilms(count))
    }

    /**
     * getVisitTrackingApi() is evaluated inside withContext, so whatever work it does also runs on
     * the IO dispatcher, once per event.
     */
    override suspend fun <T : Event> logEvent(event: T): Result<Unit> = withContext(dispatchers.ioDispatcher) {
        return@withContext wrapResult(getVisitTrackingApi().trackEvent(event))
    }

    override suspend fun getUserProfile(): Result<UserProfile> = withContext(dispatchers.ioDispatcher) {
        return@withContext wrapResult(getContentApi().fetchFeaturedContent())
    }

    /**
     * The favourites list is passed through unchanged. Empty or duplicate entries are not filtered
     * here.
     */
    override suspend fun removeFavourites(
        identity: IdentityDAO,
        favourites: List<String>,
    ): Result<Unit> = withContext(dispatchers.ioDispatcher) {
        return@withContext wrapResult(getFavouritesApi().deleteFavourites(identity, favourites))
    }

}
