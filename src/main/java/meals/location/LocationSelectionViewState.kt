/*
 * What the location screen shows: two states without data, and Selected, which holds the chosen
 * location.
 */
package meals.location

sealed class LocationSelectionViewState {
    object Unselected : LocationSelectionViewState()
    object Automatic : LocationSelectionViewState()
    data class Selected(val locationDetails: SavedLocationDetails) : LocationSelectionViewState()
}
