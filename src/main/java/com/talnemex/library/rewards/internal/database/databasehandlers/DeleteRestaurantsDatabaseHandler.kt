package com.talnemex.library.rewards.internal.database.databasehandlers

import com.talnemex.library.rewards.internal.database.RestaurantDao
import javax.inject.Inject

/**
 * Remove restaurants from the database
 */
internal class DeleteRestaurantsDatabaseHandler @Inject constructor(
    private val dao: RestaurantDao
) {

    /**
     * An empty list makes no DAO call. 2500 ids run as batches of 999, 999 and 502, and a failing
     * batch stops later ones.
     */
    suspend fun remove(ids: List<String>) = runCatching {
        // Delete in batches so no statement binds more variables than SQLite allows
        ids.chunked(SQLITE_MAX_VARIABLE_NUMBER).forEach {
            dao.removeRestaurants(it)
        }
    }

    private companion object {
        private const val SQLITE_MAX_VARIABLE_NUMBER: Int = 999
    }
}
