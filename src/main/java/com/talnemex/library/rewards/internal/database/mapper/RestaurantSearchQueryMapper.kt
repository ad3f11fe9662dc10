/*
 * Combines the service filter with a text search into one WHERE clause. Every term must match at
 * least one of the seven searchable columns, and the terms are ANDed together. The argument list
 * is laid out in the same order as the placeholders.
 */
package com.talnemex.library.rewards.internal.database.mapper

import com.talnemex.library.rewards.internal.database.RestaurantQuery
import app.discovery.RestaurantCompact
import javax.inject.Inject

internal class RestaurantSearchQueryMapper @Inject constructor(
    private val restaurantByServiceQueryMapper: RestaurantByServiceQueryMapper
) {

    private val restaurantColumns = arrayOf(
        "name",
        "county",
        "town",
        "street",
        "postcode",
        "building",
        "cuisines"
    )

    /**
     * Each search term is matched as a substring against every searchable column,
     * so one argument is produced per term and column.
     */
    private fun buildSearchArguments(searchTerms: List<String>): List<String> {
        // Wraps each term in % for substring matching and repeats it once per column, so the terms
        // [a, b] give seven "%a%" followed by seven "%b%".
        return searchTerms
            .map { "%$it%" }
            .flatMap { term -> List(size = restaurantColumns.size) { term } }
    }

    private fun buildSearchQuery(searchTerms: List<String>): String {
        val searchTermQueries
            = searchTerms.joinToString(separator = ") AND (", prefix = "(", postfix = ")") {
                // Only the number of terms matters here, because each term's value is bound later
                // through the arguments.
                restaurantColumns.joinToString(separator = " OR ") { column -> "`$column` LIKE ?" }
            }

        return searchTermQueries
    }

    fun buildDatabaseQuery(
        serviceTypes: List<RestaurantCompact.DiningService>,
        searchTerms: List<String>
    ): RestaurantQuery {
        val databaseQuery = restaurantByServiceQueryMapper.buildDatabaseQuery(
            services = serviceTypes
        )

        // Service arguments come first because the service clause comes first; with [DINE_OUT] and
        // two terms this yields 1 + 14 = 15 arguments.
        return RestaurantQuery(
            query = databaseQuery.query + " AND " + buildSearchQuery(searchTerms),
            arguments = databaseQuery.arguments + buildSearchArguments(searchTerms)
        )
    }
}
