/*
 * Pairs a restaurant name with its minimum and maximum diner counts.
 */
package meals.diners

data class DinersCountRestaurantInfo(
    val restaurantName: String,
    val minDiners: Int,
    val maxDiners: Int
)
