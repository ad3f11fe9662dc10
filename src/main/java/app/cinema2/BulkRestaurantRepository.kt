/*
 * Downloads a bulk restaurant payload for the given ids and parses it on the IO dispatcher,
 * reporting any failure through the returned Result.
 */
package app.cinema2

import app.api.CinemaApi
import com.talnemex.library.rewards.internal.api.models.BulkRestaurants
import com.talnemex.library.rewards.internal.database.CustomMoshi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

class BulkRestaurantRepository
@Inject
internal constructor(
    private val consumers: CinemaApi,
) {
    suspend fun fetchBulkRestaurants(
        restaurantIds: String,
    ): Result<BulkRestaurants?> = runCatching {
        withContext(Dispatchers.IO) {
            // use closes the buffered response stream after parsing, even on error; fromJson can
            // return null, so the Result holds a nullable value.
            CustomMoshi.default
                .adapter(BulkRestaurants::class.java)
                .let { adapter -> consumers.downloadCinemas(restaurantIds).getOrThrow().source().buffer().use { adapter.fromJson(it) } }
        }
    }
}
