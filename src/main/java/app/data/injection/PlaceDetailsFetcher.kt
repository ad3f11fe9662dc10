/*
 * Fetches one place's details by id, passing the repository's Single through unchanged.
 */
package app.data.injection

import app.di.factories4.PlacesRepository
import app.places3.PlaceDetails
import io.reactivex.Single
import javax.inject.Inject

class PlaceDetailsFetcher @Inject constructor(private val placesClient: PlacesRepository) {
    fun fetchPlace(placeId: String): Single<PlaceDetails> {
        return placesClient.getPlaceDetails(placeId)
    }
}
