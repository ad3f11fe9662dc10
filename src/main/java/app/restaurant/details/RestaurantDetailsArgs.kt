/*
 * Carries a restaurant id and service type to the details destination as a Bundle. The constructor
 * is private, so instances come only from Builder.
 */
package app.restaurant.details

import androidx.core.os.bundleOf
import com.talmetec.meals.ui.common.model.main.ServiceType

/**
 * The restaurant details destination's arguments, under the keys RestaurantDetailsViewModel reads.
 */
class RestaurantDetailsArgs private constructor(private val restaurantId: String, private val serviceType: ServiceType) {
    fun toBundle() = bundleOf("restaurant_id" to restaurantId, "service_type" to serviceType)

    class Builder(private val restaurantId: String, private val serviceType: ServiceType) {
        fun build() = RestaurantDetailsArgs(restaurantId, serviceType)
    }
}
