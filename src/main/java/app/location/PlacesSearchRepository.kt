/*
 * Contract for searching places by query, emitting the matching items once.
 */
package app.location

import app.di.factories4.PlacesQuery
import app.places3.PlaceItem
import io.reactivex.Single

interface PlacesSearchRepository {
    fun search(query: PlacesQuery): Single<List<PlaceItem>>
}
