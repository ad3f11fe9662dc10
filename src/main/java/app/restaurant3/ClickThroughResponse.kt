package app.restaurant3

import json.JsonPrefix

/**
 * url is nullable, so callers must handle a missing click-through link.
 */
data class ClickThroughResponse(
    val restaurants: RestaurantResponse
) {
    data class RestaurantResponse(
        @JsonPrefix("clickThrough.")
        val url: String?
    )
}
