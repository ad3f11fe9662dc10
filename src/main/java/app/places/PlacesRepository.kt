/*
 * Contract for place lookup. getPlacePredictions returns predictions for typed input and also
 * takes a token start DateTime. getPlaceDetails resolves a prediction's placeId to a name and
 * coordinates. Both return Rx Singles.
 */
package app.places

import io.reactivex.Single
import org.joda.time.DateTime

interface PlacesRepository {
    fun getPlacePredictions(tokenStartDateTime: DateTime, input: String): Single<List<PlacePrediction>>
    fun getPlaceDetails(placeId: String): Single<PlaceDetails>

    data class PlacePrediction(
        val description: String,
        val placeId: String,
        val types: Set<PlaceType>
    )

    data class PlaceDetails(
        val name: String,
        val lat: Double,
        val lng: Double
    )

    enum class PlaceType {
        TRANSPORT_STATION,
        FOOD_AND_DRINK,
        OTHER
    }
}
