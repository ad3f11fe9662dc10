/*
 * Banner input for the meals banner: either a loading placeholder or loaded restaurant data.
 */
package app.di.controller

import app.restaurant.model.RestaurantData

sealed class MealsBannerParent {
    object Loading: MealsBannerParent()
    data class RestaurantDetails(val restaurantData: RestaurantData): MealsBannerParent()
}
