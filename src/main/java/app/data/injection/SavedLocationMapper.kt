/*
 * Converts between PlaceDetails and SavedLocationDetails by copying name and location across, so
 * the two functions mirror each other over exactly those two fields.
 */
package app.data.injection

import app.places3.PlaceDetails
import meals.location.SavedLocationDetails

object SavedLocationMapper {
    fun toPlaceDetails(savedLocationDetails: SavedLocationDetails) =
        PlaceDetails(
            name = savedLocationDetails.name,
            location = savedLocationDetails.location
        )

    fun toSavedLocationDetails(placeDetails: PlaceDetails) =
        SavedLocationDetails(
            name = placeDetails.name,
            location = placeDetails.location
        )
}
