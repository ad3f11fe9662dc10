/*
 * Saves a downloaded restaurant set with its last-updated marker, writing the DbInfo row before
 * the restaurants; an exception from either DAO call comes back as a failed Result rather than
 * being thrown.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers

import com.talnemex.library.rewards.internal.database.DbInfo
import com.talnemex.library.rewards.internal.database.DbRestaurant
import com.talnemex.library.rewards.internal.database.RestaurantDao
import javax.inject.Inject

internal class StoreRestaurantsDatabaseHandler @Inject constructor(
    private val restaurantDao: RestaurantDao
) {

    suspend fun insert(lastUpdated: String, restaurants: List<DbRestaurant>): Result<Unit> {
        return runCatching {
            restaurantDao.storeDbInfo(DbInfo(lastUpdated = lastUpdated))
            restaurantDao.insertRestaurants(restaurants)
        }
    }

}
