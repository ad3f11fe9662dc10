/*
 * Declares the rewards data operations. Each one takes the token type, access token and visit id
 * and reports failure through a Result instead of throwing.
 */
package rewards.gateway

import app.booking.RewardMembership

internal interface RewardsRepository2 {
    suspend fun fetchMemberships(
        tokenType: String,
        accessToken: String,
        visitId: String,
    ): Result<List<RewardMembership>>

    suspend fun fetchQrCode(
        tokenType: String,
        accessToken: String,
        visitId: String,
        membershipId: String,
        ratePlanId: String
    ): Result<String>

    /**
     * A successful Result may hold null.
     */
    suspend fun fetchDcgCustomerToken(
        tokenType: String,
        accessToken: String,
        visitId: String,
    ): Result<String?>
}
