/*
 * Converts Places SDK responses into the repository's PlaceDetails and PlacePrediction types,
 * using PlaceTypeMapper to reduce each prediction's SDK types to app categories.
 */
package app.places2

import app.places.PlacesRepository.PlaceDetails
import app.places.PlacesRepository.PlacePrediction
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

class PlacesMapper(private val placeTypeMapper: PlaceTypeMapper) {
    fun mapPlaceDetails(input: FetchPlaceResponse): PlaceDetails {
        val place = input.place
        // A place without coordinates or a name throws IllegalArgumentException. Inside the
        // repository's Single map, this reaches the subscriber as an error.
        val latLng = place.latLng ?: throw IllegalArgumentException("Place details 'latLng' not provided")
        val name = place.name ?: throw IllegalArgumentException("Place details 'name' not provided")
        return PlaceDetails(name, latLng.latitude, latLng.longitude)
    }

    fun mapPlaces(input: FindAutocompletePredictionsResponse): List<PlacePrediction> =
        input.autocompletePredictions.map {
            // Several SDK types can reduce to one category: BAR and CAFE both give FOOD_AND_DRINK,
            // so the set holds it once. Passing null to getFullText applies no highlight style.
            PlacePrediction(
                description = it.getFullText(null).toString(),
                placeId = it.placeId,
                types = it.placeTypes
                    .asSequence()
                    .map { placeTypeMapper.mapPlaceType(it) }
                    .distinct()
                    .toSet()
            )
        }
}
