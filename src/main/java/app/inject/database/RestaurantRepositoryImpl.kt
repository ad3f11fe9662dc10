/*
 * Implements a restaurant repository that answers searches and lookups from a local database
 * handler, fetches one restaurant's details remotely, and refreshes the local store in bulk. Each
 * method wraps its work in runCatching and unwraps inner Result values with getOrThrow, so any
 * failure, including thrown ApiException cases, reaches the caller as a failed Result. Database
 * rows pass through the compact mapper, and remote details pass through the JSON mapper. The
 * stored last-updated value feeds both getServerTime and getRestaurants, and isRefreshing marks a
 * bulk update in progress.
 */
package app.inject.database

import app.cinema2.BulkRestaurantRepository
import app.cinema2.RestaurantRepository as RestaurantDetailsFetcher
import app.discovery.Restaurant
import app.discovery.RestaurantCompact
import app.discovery.RestaurantCompact.DiningService
import app.errors.ApiException
import com.talnemex.library.rewards.internal.database.databasehandlers.RestaurantDatabaseHandler
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import mappers.DbRestaurantMapper
import mappers.JsonRestaurantMapper

class RestaurantRepositoryImpl @Inject internal constructor(
    private val restaurantFetcher: BulkRestaurantRepository,
    private val restaurantDetailsFetcher: RestaurantDetailsFetcher,
    private val restaurantDetailsMapper: JsonRestaurantMapper,
    private val restaurantCompactMapper: DbRestaurantMapper,
    private val restaurantDatabaseHandler: RestaurantDatabaseHandler,
) : RestaurantRepository {

    override suspend fun searchRestaurants(
        searchTerms: List<String>,
        serviceTypes: List<DiningService>
    ): Result<List<RestaurantCompact>> {
        return runCatching {
            restaurantDatabaseHandler.searchRestaurant(
                searchTerms = searchTerms,
                serviceTypes = serviceTypes,
            ).getOrThrow().map(restaurantCompactMapper::mapRestaurant)
        }
    }

    override suspend fun loadRestaurantsByServiceTypes(
        serviceTypes: List<DiningService>
    ): Result<List<RestaurantCompact>> {
        return runCatching {
            restaurantDatabaseHandler.getClosestRestaurants(serviceTypes).getOrThrow()
                .map(restaurantCompactMapper::mapRestaurant)
        }
    }

    override suspend fun getServerTime(): Result<OffsetDateTime> {
        return runCatching {
            val updateTimestamp = restaurantDatabaseHandler.getLastUpdated().getOrThrow()
            // A null or empty stored timestamp is reported as
            // BulkRestaurantsUpdateRequiredException instead of reaching the parser.
            if (!updateTimestamp.isNullOrEmpty()) {
                OffsetDateTime.parse(updateTimestamp)
            } else {
                throw ApiException.BulkRestaurantsUpdateRequiredException
            }
        }
    }

    override suspend fun loadRestaurantsByServiceType(
        serviceType: DiningService
    ): Result<List<RestaurantCompact>> {
        return runCatching {
            restaurantDatabaseHandler.getRestaurantsByServiceType(serviceType).getOrThrow()
                .map(restaurantCompactMapper::mapRestaurant)
        }
    }

    override suspend fun getRestaurantById(id: String): Result<RestaurantCompact> {
        return runCatching {
            // A missing row becomes RestaurantNotFoundException carrying the requested id.
            restaurantDatabaseHandler.getRestaurant(id).getOrThrow()?.let(restaurantCompactMapper::mapRestaurant)
                ?: throw ApiException.RestaurantNotFoundException(id)
        }
    }

    override suspend fun getRestaurantDetails(id: String): Result<Restaurant> {
        return runCatching {
             // requireNotNull turns a successful but null fetch into an IllegalArgumentException,
             // which runCatching returns as a failure.
             restaurantDetailsMapper.mapRestaurant(requireNotNull(restaurantDetailsFetcher.fetchRestaurant(id).getOrThrow()))
        }
    }

    // True while a bulk restaurant update is running
    private val isRefreshing =  MutableStateFlow(value = false)

    override suspend fun getRestaurants(): Result<String> {
        return runCatching {
            val lastUpdated = restaurantDatabaseHandler.getLastUpdated().getOrThrow()
            // The flag is set only after the timestamp read succeeds, and the also block after
            // runCatching clears it on success or failure alike.
            isRefreshing.value = true
            // The stored last-updated value is passed as restaurantIds, with null sent as an empty
            // string, and a null update result is returned as an empty string.
            restaurantFetcher.fetchBulkRestaurants(
                restaurantIds = lastUpdated.orEmpty()
            ).getOrThrow().let { restaurantDatabaseHandler.updateRestaurants(it) }.getOrThrow().orEmpty()
        }.also { isRefreshing.value = false }
    }
}
