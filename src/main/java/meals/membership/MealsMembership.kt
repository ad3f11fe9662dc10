/*
 * Holds one meals membership's id, subscription status, expiry instant and card number.
 */
package meals.membership

import app.gson.SubscriptionStatus
import java.time.Instant

data class MealsMembership(
    val membershipId: String,
    val status: SubscriptionStatus,
    val expiryDate: Instant,
    val cardNumber: String
)
