/*
 * Loads restaurants matching a list of dining services: the mapper turns them into a selection
 * with arguments, the private builder wraps that as a DbRestaurant query, and the DAO runs it,
 * with any exception returned as a failed Result.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.talnemex.library.rewards.internal.database.RestaurantDao
import com.talnemex.library.rewards.internal.database.RestaurantQuery
import com.talnemex.library.rewards.internal.database.mapper.RestaurantByServiceQueryMapper
import app.discovery.RestaurantCompact
import javax.inject.Inject

/**
 * Handler for closest restaurant related database stuff
 */
internal class GetClosestRestaurantsDatabaseHandler @Inject constructor(
    private val dao: RestaurantDao,
    private val restaurantByServiceQueryMapper: RestaurantByServiceQueryMapper
) {

    /**
     * Arguments go in separately from the selection text, so values stay bound parameters; no
     * columns are set, so all columns are selected.
     */
    private fun buildSqlLiteQuery(databaseQuery: RestaurantQuery): SupportSQLiteQuery =
        SupportSQLiteQueryBuilder.builder("DbRestaurant")
            .selection(databaseQuery.query, databaseQuery.arguments.toTypedArray())
            .create()

    suspend fun getClosestRestaurants(
        serviceTypes: List<RestaurantCompact.DiningService>
    ) = runCatching {
        val query =
            restaurantByServiceQueryMapper.buildDatabaseQuery(serviceTypes)
        val sqlQuery = buildSqlLiteQuery(query)
        dao.getRestaurantsFromSearch(sqlQuery)
    }
}
