/*
 * Searches restaurants by the split query text and dining services. Given a user location, it adds
 * distances, sorts nearest first and applies an optional radius, and it then applies an optional
 * count limit. All of this runs inside runCatching, so a repository failure or any thrown
 * exception becomes a failed Result.
 */
package app.cinema5

import app.discovery.RestaurantCompact
import app.discovery.UserLocation2
import app.inject.database.RestaurantRepository
import app.text.DistanceCalculator
import javax.inject.Inject
import mappers.SearchTermParser

class StoreSearcher @Inject constructor(
    private val repository: RestaurantRepository,
    private val searchTextMapper: SearchTermParser,
    private val geoCoordinateHelper: DistanceCalculator,
) {
    suspend fun searchStores(
        query: String,
        serviceTypes: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation2?,
        radius: Float?,
        limit: Int?
    ): Result<List<RestaurantCompact>> = runCatching {
        // getOrThrow turns a failed repository Result into an exception, which runCatching
        // catches.
        var stores = repository.searchRestaurants(
            searchTextMapper.splitSearchText(query),
            serviceTypes
        ).getOrThrow().toMutableList()
        if (stores.isNotEmpty() && userLocation != null) {
            stores = stores.map { store ->
                store.copy(
                    distance = geoCoordinateHelper.distanceBetween(
                        store.coordinates,
                        userLocation
                    )
                )
            }.sortedWith(DistanceComparator()).toMutableList()
            // Stores with no distance are dropped here; for example, distances 1.2, 3.0 and 5.0
            // with radius 4 keep 1.2 and 3.0.
            stores = radius?.let { roundedRadius ->
                stores.filter { it.distance?.let { distance -> distance <= roundedRadius } == true }
                    .toMutableList()
            } ?: stores
        }
        // The limit applies even without a location, and then the repository's order decides which
        // stores are kept.
        limit?.let {
            stores = stores.take(it).toMutableList()
        }

        stores
    }

    /**
     * compareValues places a null distance before any number.
     */
    class DistanceComparator : Comparator<RestaurantCompact> {
        override fun compare(left: RestaurantCompact, right: RestaurantCompact) =
            compareValues(left.distance, right.distance)
    }
}
