/*
 * Fetches nearby cinemas for a list of favourites on the Default dispatcher. It maps the user
 * location once, queries the API in batches of favourite ids, and maps each returned cinema
 * together with the id of its matching favourite. Any thrown error becomes a failed Result.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factories.CinemaMapper
import app.di.factory.UserLocationMapper
import app.discovery.Cinema
import app.discovery.FavouriteItem
import app.discovery.UserLocation2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CinemaLocationFetcher @Inject constructor(
    private val consumers: CinemaApi,
    private val locationMapper: UserLocationMapper,
    private val cinemaMapper: CinemaMapper,
) {
    suspend fun fetchCinemas(
        favourites: List<FavouriteItem>,
        showings: Boolean,
        userLocation: UserLocation2
    ): Result<List<Cinema>> {
        return withContext(Dispatchers.Default) {
            runCatching {
                // If the mapper returns null, this line throws, so the call returns a failure
                // without querying anything.
                val location = locationMapper.map(userLocation)!!
                // Ids are sent in batches of at most ten, so 23 favourites give calls of 10, 10
                // and 3, with the results joined in order.
                val remoteCinemas = favourites
                    .map { it.favouriteId }
                    .chunked(10)
                    .fold(emptyList<Cinema>()) { accumulator, ids ->
                        accumulator + consumers.getCinemasNearby(ids, showings, location).getOrThrow().map {
                            // The favourite's id is null when no favouriteId equals the cinema id
                            // as a string.
                            val id = favourites.firstOrNull { item ->
                                item.favouriteId == it.cinemaId.toString()
                            }?.id
                            cinemaMapper.map(it, id)
                        }
                    }
                return@runCatching remoteCinemas
            }
        }
    }
}
