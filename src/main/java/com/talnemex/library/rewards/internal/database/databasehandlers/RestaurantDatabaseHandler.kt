/*
 * Routes restaurant database reads and writes through a set of per-operation handlers, all of
 * which report outcomes as Result values. The read methods pass their arguments straight to one
 * handler each. updateRestaurants splits a bulk payload into rows to upsert and ids to delete. It
 * applies both in a single Room transaction on the shared database, then reads back the stored
 * last-updated value.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers

import androidx.room.withTransaction
import com.talnemex.library.rewards.internal.api.models.BulkRestaurants
import com.talnemex.library.rewards.internal.database.DbRestaurant
import com.talnemex.library.rewards.internal.database.RestaurantDatabase
import app.di.factories.RestaurantMapper
import javax.inject.Inject
import app.discovery.RestaurantCompact.DiningService

internal class RestaurantDatabaseHandler @Inject constructor(
    private val getLastUpdatedDatabaseHandler: GetLastUpdatedDatabaseHandler,
    private val storeRestaurantsDatabaseHandler: StoreRestaurantsDatabaseHandler,
    private val deleteRestaurantsDatabaseHandler: DeleteRestaurantsDatabaseHandler,
    private val getRestaurantDatabaseHandler: GetRestaurantDatabaseHandler,
    private val searchRestaurantDatabaseHandler: SearchRestaurantDatabaseHandler,
    private val getClosestRestaurantsDatabaseHandler: GetClosestRestaurantsDatabaseHandler,
    private val getRestaurantsByServiceTypeDatabaseHandler:
        GetRestaurantsByServiceTypeDatabaseHandler,
    private val dbRestaurantMapper: RestaurantMapper,
    private val db: RestaurantDatabase,
) {
    suspend fun getClosestRestaurants(
        serviceTypes: List<DiningService>,
    ): Result<List<DbRestaurant>> {
        return getClosestRestaurantsDatabaseHandler.getClosestRestaurants(serviceTypes)
    }

    suspend fun getLastUpdated(): Result<String?> {
        return getLastUpdatedDatabaseHandler.getLastUpdated()
    }

    suspend fun getRestaurant(id: String): Result<DbRestaurant?> {
        return getRestaurantDatabaseHandler.getRestaurant(id)
    }

    suspend fun getRestaurantsByServiceType(
        serviceType: DiningService,
    ): Result<List<DbRestaurant>> {
        return getRestaurantsByServiceTypeDatabaseHandler.getRestaurantByServiceType(serviceType)
    }

    suspend fun searchRestaurant(
        searchTerms: List<String>,
        serviceTypes: List<DiningService>,
    ): Result<List<DbRestaurant>> {
        return searchRestaurantDatabaseHandler.getRestaurantFromSearch(searchTerms, serviceTypes)
    }

    /**
     * A null or empty payload skips the run block, so nothing is written, yet the stored
     * last-updated value is still read and returned. Example: a bulk with 0 restaurants yields
     * whatever getLastUpdated currently holds.
     */
    suspend fun updateRestaurants(bulkRestaurants: BulkRestaurants?): Result<String?> {
        return runCatching {
            bulkRestaurants
                ?.takeIf { bulk -> bulk.restaurants.isNotEmpty() }
                ?.run {
                    // Restaurants with a deletion date are removed, all others are stored
                    val (active, deleted) = restaurants.partition { it.deletedAt == null }
                    val restaurantsToInsertOrUpdate = dbRestaurantMapper.map(active)
                    val restaurantIdsToDelete = deleted.map { it.id }

                    // getOrThrow turns a failed insert or delete into an exception, so the
                    // transaction rolls back both steps together and runCatching reports the
                    // failure.
                    db.withTransaction {
                        // The lastUpdated value is resolved with the payload as receiver and is
                        // stored alongside the mapped active rows.
                        storeRestaurantsDatabaseHandler.insert(
                            lastUpdated,
                            restaurantsToInsertOrUpdate
                        ).getOrThrow()
                        deleteRestaurantsDatabaseHandler.remove(restaurantIdsToDelete).getOrThrow()
                    }
                }
        }
            .mapCatching { getLastUpdated().getOrThrow() }
    }
}
