package app.di.factories4

import app.places3.PlaceDetails
import app.places3.PlaceItem
import io.reactivex.a0_2

/**
 * Results use app.places3 models rather than the app.places proxy types.
 */
interface PlacesRepository {

	fun searchPlaces(query: PlacesQuery): a0_2<List<PlaceItem>>

	fun getPlaceDetails(placeId: String): a0_2<PlaceDetails>
}
