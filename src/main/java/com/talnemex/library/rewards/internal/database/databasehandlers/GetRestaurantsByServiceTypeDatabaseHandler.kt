/*
 * Loads restaurants for one dining service by wrapping it in a single-element list for the shared
 * mapper, turning the resulting selection into a DbRestaurant query and running it through the
 * DAO, with any exception returned as a failed Result.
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
 * Handler for restaurant related database stuff
 */
internal class GetRestaurantsByServiceTypeDatabaseHandler @Inject constructor(
    private val dao: RestaurantDao,
    private val restaurantByServiceQueryMapper: RestaurantByServiceQueryMapper
) {

    /**
     * Selection text and its arguments are passed apart, keeping values as bound parameters; with
     * no columns given, every column is selected.
     */
    private fun buildSqlLiteQuery(databaseQuery: RestaurantQuery): SupportSQLiteQuery =
        SupportSQLiteQueryBuilder.builder("DbRestaurant")
            .selection(databaseQuery.query, databaseQuery.arguments.toTypedArray())
            .create()

    suspend fun getRestaurantByServiceType(
        serviceType: RestaurantCompact.DiningService
    ) = runCatching {
        val query =
            restaurantByServiceQueryMapper.buildDatabaseQuery(listOf(serviceType))
        val sqlQuery = buildSqlLiteQuery(query)
        dao.getRestaurantsFromSearch(sqlQuery)
    }
}
