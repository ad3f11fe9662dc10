/*
 * Fetches one restaurant by id from the DAO; any exception it throws comes back as a failed Result
 * rather than propagating.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers

import com.talnemex.library.rewards.internal.database.RestaurantDao
import javax.inject.Inject

/**
 * get Restaurant related database stuff
 */
internal class GetRestaurantDatabaseHandler @Inject constructor(
    private val dao: RestaurantDao
) {

    suspend fun getRestaurant(
        id: String
    ) = runCatching {
        dao.getRestaurant(id)
    }
}
