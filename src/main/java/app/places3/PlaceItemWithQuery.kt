/*
 * Couples a PlaceItem with an associated query string.
 */
package app.places3

data class PlaceItemWithQuery(
    val placeItem: PlaceItem,
    val query: String
)
