/*
 * Pairs restaurant database rows to store with the ids of restaurants to delete.
 */
package com.talnemex.library.rewards.internal.api.models

import com.talnemex.library.rewards.internal.database.DbRestaurant

internal data class RestaurantUpdate(
    val updatedRestaurants: List<DbRestaurant>,
    val deletedRestaurantsIds: List<String>,
)
