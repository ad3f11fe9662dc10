/*
 * Reads the lastUpdated value from the DAO's info row, wrapping any DAO error in a Result.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers

import com.talnemex.library.rewards.internal.database.RestaurantDao
import javax.inject.Inject

/**
 * Handler for last updated database related database stuff
 */
internal class GetLastUpdatedDatabaseHandler @Inject constructor(
    private val restaurantDao: RestaurantDao
) {

    suspend fun getLastUpdated() = runCatching {
        val info = restaurantDao.getDbInfo()
        // No info row gives an empty string, not null.
        return@runCatching info?.lastUpdated ?: ""
    }
}
