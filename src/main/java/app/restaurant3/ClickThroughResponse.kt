/*
 * Gson response wrapping a restaurant's nullable URL, whose JSON key is set through the aliased
 * SerializedName.
 */
package app.restaurant3

import com.google.gson.annotations.SerializedName as JsonPrefix

data class ClickThroughResponse(
    val restaurants: RestaurantResponse
) {
    data class RestaurantResponse(
        @JsonPrefix("clickThrough.")
        val url: String?
    )
}
