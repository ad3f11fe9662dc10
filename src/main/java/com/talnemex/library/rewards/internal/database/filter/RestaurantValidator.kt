/*
 * Decides whether a bulk restaurant from the API is kept, accepting it only when all its offers
 * are Dine-Out.
 */
package com.talnemex.library.rewards.internal.database.filter

import com.talnemex.library.rewards.internal.api.models.BulkRestaurants
import javax.inject.Inject

internal class RestaurantValidator @Inject constructor() {

    fun isValid(restaurant: BulkRestaurants.Restaurant): Boolean {
        // Valid only when every service of every offer is the Dine-Out service type.
        restaurant.offers?.let {
            for (offer in it) {
                for (service in offer.services) {
                    if (service != VALID_SERVICE_TYPE) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    companion object {
        private const val VALID_SERVICE_TYPE = "Dine-Out"
    }
}
