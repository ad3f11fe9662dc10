/*
 * Carries a restaurant's id, names and coordinates, the same fields DbRestaurant has.
 */
package com.talmetec.meals.domain.database.restaurant

data class DbRestaurantPin(
        val id: String,
        val name: String,
        val displayName: String?,
        val latitude: Float,
        val longitude: Float
)
