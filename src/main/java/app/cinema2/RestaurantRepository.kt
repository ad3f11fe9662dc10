/*
 * Loads one restaurant's JSON through the API on the IO dispatcher and parses it with the injected
 * Moshi instance into a Result.
 */
package app.cinema2

import app.api.CinemaApi
import com.talnemex.library.rewards.internal.api.models.JsonRestaurant
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

class RestaurantRepository
@Inject
internal constructor(
    private val moshi: Moshi,
    private val consumers: CinemaApi,
) {
    suspend fun fetchRestaurant(
        restaurantId: String
    ): Result<JsonRestaurant?> = runCatching {
        withContext(Dispatchers.IO) {
            // use closes the stream after parsing; if fromJson returns null, the result is a
            // success holding null.
            consumers.getFilmImage(restaurantId).getOrThrow().source().buffer().use { body ->
                moshi.adapter(JsonRestaurant::class.java)
                    .fromJson(body)
            }
        }
    }
}
