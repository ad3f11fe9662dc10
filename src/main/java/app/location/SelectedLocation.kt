/*
 * The three states of a location choice: a saved place, the current location, or none.
 */
package app.location

import app.places3.PlaceDetails

sealed class SelectedLocation {
    data class SavedLocation(val placeDetails: PlaceDetails) : SelectedLocation()
    object UseCurrentLocation : SelectedLocation()
    object Unselected : SelectedLocation()
}
