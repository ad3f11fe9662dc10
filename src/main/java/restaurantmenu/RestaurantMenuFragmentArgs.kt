package restaurantmenu

import androidx.core.os.bundleOf

/**
 * The restaurant menu destination's arguments: the restaurant's id and name.
 */
class RestaurantMenuFragmentArgs private constructor(private val restaurantId: String, private val restaurantName: String) {
    fun toBundle() = bundleOf("restaurant_id" to restaurantId, "restaurant_name" to restaurantName)

    class Builder(private val restaurantId: String, private val restaurantName: String) {
        fun build() = RestaurantMenuFragmentArgs(restaurantId, restaurantName)
    }
}
