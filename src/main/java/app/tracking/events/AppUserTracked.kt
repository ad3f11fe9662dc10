/*
 * Models an app-user tracking event as immutable data. Its overridden fields are also passed to
 * the Event constructor, and the nullable payload nests rewards and visit-tracking metadata.
 */
package app.tracking.events

import tracking.CookieConsentCategory
import tracking.Event
import tracking.EventMetadata

data class AppUserTracked(
    override val serviceName: String,
    override val eventName: String,
    override val cookieConsentCategory: CookieConsentCategory,
    override val payload: AppUserTrackPayload?,
    override val metadata: EventMetadata,
) : Event(serviceName, eventName, cookieConsentCategory, payload, metadata) {

    /**
     * Only installationId, appVersion, mobilePlatform and the two metadata objects are required;
     * the membership, account, Swrve and email identifiers may be null.
     */
    data class AppUserTrackPayload(
        val installationId: String,
        val movieMembershipId: String?,
        val mealMembershipId: String?,
        val ctmAccountId: String?,
        val swrveId: String?,
        val emailAddress: String?,
        val appVersion: String,
        val mobilePlatform: String,
        val rewardsMetadata: RewardsMetadata,
        val visitTrackingMetadata: VisitTrackingMetadata
    ) {
        /**
         * When built with no arguments, channel is "Android".
         */
        data class RewardsMetadata(
            val channel: String = "Android"
        )

        data class VisitTrackingMetadata(
            val visitorId: String,
            val visitId: String,
            val product: String,
            val application: String
        )
    }
}
