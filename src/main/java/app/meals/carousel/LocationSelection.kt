/*
 * Title choice for the view: no location, any location, or a named location.
 */
package app.meals.carousel

sealed class LocationSelection {
    object None : LocationSelection()
    object Any : LocationSelection()
    data class SelectedLocation(val name: String) : LocationSelection()
}
