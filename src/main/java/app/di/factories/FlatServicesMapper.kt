package app.di.factories

import com.talnemex.library.rewards.internal.database.DbFlatServices
import javax.inject.Inject

class FlatServicesMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive; a null list sets all four flags false.
     */
    fun map(services: List<String>?) = DbFlatServices(
        dineOut = services?.contains("Dine-Out") ?: false,
        delivery = services?.contains("Delivery") ?: false,
        pizzaDelivery = services?.contains("Pizza Delivery") ?: false,
        collection = services?.contains("Collection") ?: false
    )
}
