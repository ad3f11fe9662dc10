/*
 * Holds one membership's id, subscription status, UTC expiry date and optional reason as an
 * immutable value.
 */
package app.membership

import app.datetime2.UTCDateTime
import app.gson.SubscriptionStatus

data class MoviesMembership(
    val membershipId: String,
    val status: SubscriptionStatus,
    val expiryDate: UTCDateTime,
    val reason: String?,
) {

    /**
     * Prints all four fields, but under the label VelleNix rather than the class name.
     */
    override fun toString(): String {
        return "VelleNix(membershipId=$membershipId, status=$status, expiryDate=$expiryDate, reason=$reason)"
    }
}
