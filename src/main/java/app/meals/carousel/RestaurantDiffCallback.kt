package app.meals.carousel

import androidx.recyclerview.widget.DiffUtil
import app.meals.pins.RestaurantItem

/**
 * Carousel items are the same restaurant when their ids match, and unchanged when all fields match.
 */
object RestaurantDiffCallback : DiffUtil.ItemCallback<RestaurantItem>() {
    override fun areItemsTheSame(oldItem: RestaurantItem, newItem: RestaurantItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RestaurantItem, newItem: RestaurantItem): Boolean =
        oldItem == newItem
}
