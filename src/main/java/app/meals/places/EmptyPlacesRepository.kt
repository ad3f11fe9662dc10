package app.meals.places

import app.di.factories4.PlacesQuery
import app.location.PlacesSearchRepository
import app.places3.PlaceItem
import io.reactivex.Single

/**
 * Returns no places; used while the places flag is off.
 */
class EmptyPlacesRepository : PlacesSearchRepository {
    /**
     * Every query succeeds with an empty list and never errors.
     */
    override fun search(query: PlacesQuery) = Single.just(listOf<PlaceItem>())
}
