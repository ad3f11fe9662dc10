/*
 * A function object that takes a list of restaurant items and does nothing with it.
 */
package app.meals.carousel

import app.meals.pins.RestaurantItem

internal object EmptyListConsumer : (List<RestaurantItem>) -> Unit {
    override fun invoke(list: List<RestaurantItem>) = onListReceived(list)
    fun onListReceived(list: List<RestaurantItem>) { }
}
