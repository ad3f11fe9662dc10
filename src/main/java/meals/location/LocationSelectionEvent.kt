/*
 * View events the location presenter handles; only LocationSelected carries data, namely the
 * picked location.
 */
package meals.location

sealed class LocationSelectionEvent {
    object Initialized : LocationSelectionEvent()
    object ConfirmSelection : LocationSelectionEvent()
    object Dismissed : LocationSelectionEvent()
    object BackPressed : LocationSelectionEvent()
    data class LocationSelected(val locationDetails: SavedLocationDetails) : LocationSelectionEvent()
}
