/*
 * Models a card-use event as immutable data, with its overridden fields also passed to the Event
 * constructor. The nullable payload carries the membership and account ids, an optional diner
 * count and restaurant address, and the time of use.
 */
package app.tracking.events

import tracking.CookieConsentCategory
import tracking.Event
import tracking.EventMetadata
import java.time.OffsetDateTime

data class CardUsed(
    override val serviceName: String,
    override val eventName: String,
    override val cookieConsentCategory: CookieConsentCategory,
    override val payload: CardUsedPayload?,
    override val metadata: EventMetadata,
) : Event(serviceName, eventName, cookieConsentCategory, payload, metadata) {

    /**
     * Only rewardsMetadata, mealmembershipId, ctmAccountId and usedAt are required. usedAt keeps
     * the UTC offset of the moment of use.
     */
    data class CardUsedPayload(
        val rewardsMetadata: RewardsMetadata,
        val mealmembershipId: String,
        val ctmAccountId: String,
        val email: String?,
        val numberofDiners: Int?,
        val restaurantId: String?,
        val restaurantName: String?,
        val building: String?,
        val locality: String?,
        val street: String?,
        val town: String?,
        val county: String?,
        val postcode: String?,
        val country: String?,
        val usedAt: OffsetDateTime,
    ) {
        /**
         * Unlike the RewardsMetadata in AppUserTracked, channel has no default, and location may
         * be null.
         */
        data class RewardsMetadata(
            val channel: String,
            val location: Location?
        )

        /**
         * Float coordinates hold about seven significant digits.
         */
        data class Location(
            val lat: Float,
            val lng: Float
        )
    }
}
