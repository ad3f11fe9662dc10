/*
 * Receives a RestaurantRepository by injection and keeps it as a private property.
 */
package app.cinema5

import app.inject.database.RestaurantRepository
import javax.inject.Inject

class RestaurantsUseCase @Inject constructor(
    private val restaurantsRepository: RestaurantRepository
)
