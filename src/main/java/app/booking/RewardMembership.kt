/*
 * Describes one reward membership; dates stay as strings, and reason and card number may be null.
 */
package app.booking

data class RewardMembership(
    val membershipId: String,
    val membershipType: MembershipType2,
    val status: String,
    val expiresAt: String,
    val createdAt: String,
    val activationReason: String?,
    val cardNumber: String?
)
