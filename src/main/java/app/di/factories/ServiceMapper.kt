/*
 * Converts service names to DbService values. Only "Dine-Out" is recognised, and any other name
 * throws IllegalArgumentException naming it, which fails the whole list. An empty list gives an
 * empty result.
 */
package app.di.factories

import com.talnemex.library.rewards.internal.database.DbService
import javax.inject.Inject

class ServiceMapper @Inject constructor() {

    fun map(services: List<String>): List<DbService> =
        mutableListOf<DbService>().also { listOfDbService ->
            services.forEach { service ->
                when (service) {
                    "Dine-Out" -> listOfDbService.add(DbService.DINE_OUT)
                    else -> throw IllegalArgumentException("Service: $service is not supported!")
                }
            }
        }.toList()
}
