/*
 * Runs a free-text restaurant search against the local database. The mapper turns the dining
 * services and search terms into a WHERE clause with bound arguments, a raw query over the
 * DbRestaurant table is built from it, and the DAO executes it. Any exception from building or
 * running the query comes back as a failed Result instead of being thrown.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers

import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.talnemex.library.rewards.internal.database.DbRestaurant
import com.talnemex.library.rewards.internal.database.RestaurantDao
import com.talnemex.library.rewards.internal.database.RestaurantQuery
import com.talnemex.library.rewards.internal.database.mapper.RestaurantSearchQueryMapper
import app.discovery.RestaurantCompact
import javax.inject.Inject

internal class SearchRestaurantDatabaseHandler @Inject constructor(
    private val dao: RestaurantDao,
    private val restaurantSearchQueryMapper: RestaurantSearchQueryMapper
) {

    /**
     * Selects from DbRestaurant with the mapper's clause, so the count and order of placeholders
     * must match the arguments list.
     */
    private fun buildSqlLiteQuery(databaseQuery: RestaurantQuery) =
        SupportSQLiteQueryBuilder.builder("DbRestaurant").selection(
            databaseQuery.query,
            databaseQuery.arguments.toTypedArray()
        ).create()

    suspend fun getRestaurantFromSearch(
        searchTerms: List<String>,
        serviceTypes: List<RestaurantCompact.DiningService>
    ): Result<List<DbRestaurant>> {
        return runCatching {
            val databaseQuery = restaurantSearchQueryMapper.buildDatabaseQuery(serviceTypes, searchTerms)
            val sqlQuery = buildSqlLiteQuery(databaseQuery)

            dao.getRestaurantsFromSearch(sqlQuery)
        }
    }

}
