/*
 * Models a places lookup as loading, failed, or succeeded with its place items.
 */
package app.data.injection

import app.places3.PlaceItem

sealed class PlacesResult {

    data class SuccessWithPlaces(val placeItems: List<PlaceItem>) : PlacesResult()

    object Failure : PlacesResult()

    object Loading : PlacesResult()
}
