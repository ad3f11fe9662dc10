/*
 * Maps a raw subscription status string onto the SubscriptionStatus values.
 */
package app.mapper

import app.gson.SubscriptionStatus
import javax.inject.Inject

class StatusMapper @Inject constructor() {

    fun toSubscriptionStatus(status: String): SubscriptionStatus {
        // Matching is exact and case-sensitive, so "Active", an empty string or any unlisted value
        // becomes Unknown.
        return when (status) {
            "active" -> SubscriptionStatus.Active
            "revoked" -> SubscriptionStatus.Revoked
            "expired" -> SubscriptionStatus.Expired
            else -> SubscriptionStatus.Unknown
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
