/*
 * Holds a restaurant's collection and delivery availability, each with a lead time and optional
 * opening time, plus an overall opening state.
 */
package availability

import app.datetime2.UtcDateTime
import com.google.gson.annotations.SerializedName as JsonPrefix

data class RestaurantAvailability(
    val collection: CollectionStatus,
    val delivery: DeliveryStatus,
    val status: OpeningState
) {
    /**
     * Gson reads and writes these constants as the lowercase strings given in each annotation.
     */
    enum class OpeningState {
        @JsonPrefix("open") OPEN,
        @JsonPrefix("closed") CLOSED,
        @JsonPrefix("unavailable") UNAVAILABLE;
    }

    data class DeliveryStatus(
        val available: Boolean,
        val leadTime: Int,
        val opensAt: UtcDateTime?
    )

    data class CollectionStatus(
        val available: Boolean,
        val leadTime: Int,
        val opensAt: UtcDateTime?
    )
}
