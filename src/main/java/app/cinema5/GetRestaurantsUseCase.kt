/*
 * Fetches restaurants from the repository as one string inside a Result, with no parsing here.
 */
package app.cinema5

import app.inject.database.RestaurantRepository
import javax.inject.Inject

class GetRestaurantsUseCase @Inject constructor(
    private val repository: RestaurantRepository
) {
    suspend fun getRestaurants(): Result<String> {
        return repository.getRestaurants()
    }
}
