/*
 * Searches places by query and loads one place's details, each as an Rx Single.
 */
package app.di.factories4

import app.places3.PlaceDetails
import app.places3.PlaceItem
import io.reactivex.Single

interface PlacesRepository {

	fun searchPlaces(query: PlacesQuery): Single<List<PlaceItem>>

	fun getPlaceDetails(placeId: String): Single<PlaceDetails>
}
