package app.places3

/**
 * A place found by a search: its id for the details lookup, the text shown, and its kind.
 */
data class PlaceItem(
    val placeId: String,
    val description: String,
    val placeType: PlaceType
)
