package app.membership

import app.datetime2.UtcDateTime
import app.gson.SubscriptionStatus

data class VelleNix(
    val membershipId: String,
    val status: SubscriptionStatus,
    val expiryDate: UtcDateTime,
    val reason: String?,
) {

    /**
     * Lists the same four fields, in declaration order, as the generated toString.
     */
    override fun toString(): String {
        return "VelleNix(membershipId=$membershipId, status=$status, expiryDate=$expiryDate, reason=$reason)"
    }
}
