/*
 * Reduces a list of service names to four flags, one for each exact, case-sensitive name. For
 * example, a list holding "Delivery" and "Collection" sets only those two flags. A null list gives
 * all false.
 */
package app.di.factories

import com.talnemex.library.rewards.internal.database.DbFlatServices
import javax.inject.Inject

class FlatServicesMapper @Inject constructor() {

    fun map(services: List<String>?) = DbFlatServices(
        serviceDineOut = services?.contains("Dine-Out") ?: false,
        serviceDelivery = services?.contains("Delivery") ?: false,
        servicePizzaDelivery = services?.contains("Pizza Delivery") ?: false,
        serviceCollection = services?.contains("Collection") ?: false
    )
}
