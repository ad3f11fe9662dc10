/*
 * Asks the restaurant repository for the server's current time and returns its Result unchanged.
 */
package app.cinema5

import app.inject.database.RestaurantRepository
import java.time.OffsetDateTime
import javax.inject.Inject

class GetCurrentTimeUseCase @Inject constructor(
    private val repository: RestaurantRepository
) {
    suspend fun getCurrentTime(): Result<OffsetDateTime> {
        return repository.getServerTime()
    }
}
