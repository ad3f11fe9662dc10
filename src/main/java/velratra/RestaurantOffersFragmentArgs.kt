/*
 * Carries a restaurant's id and name to a destination as a Bundle. The constructor is private, so
 * instances come only from Builder.build, and toBundle is the only way the values leave.
 */
package velratra

import androidx.core.os.bundleOf

/**
 * The restaurant offers destination's arguments, under the keys RestaurantExclusionsViewModel reads.
 */
class RestaurantOffersFragmentArgs private constructor(private val restaurantId: String, private val restaurantName: String) {
    fun toBundle() = bundleOf("restaurant_id" to restaurantId, "restaurant_name" to restaurantName)

    class Builder(private val restaurantId: String, private val restaurantName: String) {
        fun build() = RestaurantOffersFragmentArgs(restaurantId, restaurantName)
    }
}
