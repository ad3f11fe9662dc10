/*
 * Builds the service part of a restaurant WHERE clause, with one OR-joined LIKE test per requested
 * dining service and each test bound to "1".
 */
package com.talnemex.library.rewards.internal.database.mapper

import com.talnemex.library.rewards.internal.database.RestaurantQuery
import app.discovery.RestaurantCompact
import javax.inject.Inject

internal class RestaurantByServiceQueryMapper @Inject constructor() {

    private fun mapServiceToDbField(service: RestaurantCompact.DiningService): String {
        // Because this when is an exhaustive expression over the enum, a new DiningService
        // constant will not compile until it is mapped to a column.
        return when (service) {
            RestaurantCompact.DiningService.DINE_OUT -> "serviceDineOut"
        }
    }

    /**
     * For [DINE_OUT] this gives "(`serviceDineOut` LIKE ?)" with arguments ["1"]; a service listed
     * twice repeats both the test and its argument.
     */
    fun buildDatabaseQuery(services: List<RestaurantCompact.DiningService>): RestaurantQuery {
        val columns = services.map { mapServiceToDbField(it) }
        return RestaurantQuery(
            query = columns.joinToString(
                separator = " OR ",
                prefix = "(",
                postfix = ")"
            ) { column -> "`$column` LIKE ?" },
            arguments = MutableList(size = columns.size) { "1" }
        )
    }

}
