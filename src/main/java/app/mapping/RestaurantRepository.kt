/*
 * Fetches one restaurant or a bulk list as raw byte streams wrapped in Result.
 */
package app.mapping

import java.io.InputStream

interface RestaurantRepository {

    suspend fun getRestaurant(id: String): Result<InputStream>

    suspend fun getRestaurants(lastUpdated: String): Result<InputStream>
}
