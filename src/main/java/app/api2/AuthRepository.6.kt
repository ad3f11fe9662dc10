package app.api2

import app.booking.ConsumersConfiguration
import app.booking.FavouriteDao
import app.booking.HomeFeedDao
import app.booking.IdentityDAO
import app.booking.ListingType
import app.booking.ProductsFeed
import app.booking.Recommendation
import app.concurrency.DispatcherProvider
import app.content.ContentRepository
import app.filters.OpenIdGrantMapper
import app.mapping.RestaurantRepository
import app.model.EmptyInjectableB
import app.model.FlowMapper
import app.openid.auth.OpenIdFlowService
import app.recommendations.RecommendationRepository
import app.source.filter.FavouritesDataSource
import kotlinx.coroutines.withContext
import policies.PoliciesRepository
import java.io.InputStream

/**
 * Each method runs its delegate call inside withContext on the provider's IO dispatcher and
 * suspends the caller until it returns, so swapping the provider moves all of this class's work.
 */
internal class AuthRepository(
    private val api: OpenIdFlowService,
    private val consumersConfiguration: ConsumersConfiguration,
    private val restaurantApi: RestaurantRepository,
    private val nbaApi: RecommendationRepository,
    private val favouritesApi: FavouritesDataSource,
    private val contentApi: ContentRepository,
    private val policiesRepository: PoliciesRepository,
    private val fetchApi: OpenIdGrantMapper,
    private val userFetchApi: EmptyInjectableB,
    private val authState: FlowMapper,
    private val dispatchers: DispatcherProvider
): ApiService {

    companion object

    override suspend fun getConfig(): Result<HomeFeedDao> {
        return withContext(dispatchers.getIoDispatcher()) {
            contentApi.fetchHomeFeed().wrap()
        }
    }

    /**
     * The whole list goes to createFavourites in one call, and the list the delegate returns is
     * passed back.
     */
    override suspend fun syncFavourites(
        identity: IdentityDAO,
        favourites: List<FavouriteDao>
    ): Result<List<FavouriteDao>> {
        return withContext(dispatchers.getIoDispatcher()) {
            favouritesApi.createFavourites(identity, favourites).wrap()
        }
    }

    override suspend fun getFavourites(
        identity: IdentityDAO,
        listingType: ListingType
    ): Result<List<FavouriteDao>> {
        return withContext(dispatchers.getIoDispatcher()) {
            favouritesApi.fetchFavourites(identity, listingType).wrap()
        }
    }

    /**
     * Only obtaining the stream runs on the IO dispatcher. The caller reads it afterwards on its
     * own context, and nothing here closes it, so the caller owns closing it.
     */
    override suspend fun downloadCinemaData(id: String): Result<InputStream> {
        return withContext(dispatchers.getIoDispatcher()) {
            restaurantApi.getRestaurants(id).wrap()
        }
    }

    override suspend fun getAccount(accountId: String): Result<Recommendation> {
        return withContext(dispatchers.getIoDispatcher()) {
            nbaApi.fetchRecommendations(accountId).wrap()
        }
    }

    override suspend fun getSettings(): Result<ProductsFeed> {
        return withContext(dispatchers.getIoDispatcher()) {
            contentApi.fetchProducts().wrap()
        }
    }
}
