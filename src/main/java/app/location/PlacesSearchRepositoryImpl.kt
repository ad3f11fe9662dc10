/*
 * Passes place searches straight to the injected PlacesRepository, adding no filtering, caching or
 * error handling of its own.
 */
package app.location

import app.di.factories4.PlacesQuery
import app.di.factories4.PlacesRepository
import app.places3.PlaceItem
import io.reactivex.Single
import javax.inject.Inject

class PlacesSearchRepositoryImpl @Inject constructor(
    private val places: PlacesRepository
) : PlacesSearchRepository {

    override fun search(query: PlacesQuery): Single<List<PlaceItem>> = places.searchPlaces(query)
}
