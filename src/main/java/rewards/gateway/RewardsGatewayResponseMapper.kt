/*
 * Converts a Rewards Gateway GraphQL response into RewardMembership entries, one per membership
 * kind present. mapMemberships passes each nested membership with its type to mapMembership, which
 * checks the required fields and drops invalid entries.
 */
package rewards.gateway

import app.booking.MembershipType2
import app.booking.RewardMembership
import logging.Logger
import com.talnemex.library.consumers.internal.api.rewardsgateway.model.RewardsGatewayGraphQlResponse
import javax.inject.Inject

internal class RewardsGatewayResponseMapper @Inject constructor() {

    private fun mapMembership(
            membership: RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership?,
            type: MembershipType2
    ): RewardMembership? {
        // Null input, or a null id, status, expiresAt or createdAt, gives null. The requireNotNull
        // failure is caught and logged at debug level instead of propagating.
        return try {
            membership?.let {
                RewardMembership(
                        membershipId = requireNotNull(it.id) { "membershipId is null" },
                        membershipType = type,
                        status = requireNotNull(it.status) { "status is null" },
                        expiresAt = requireNotNull(it.expiresAt) { "expiresAt is null" },
                        createdAt = requireNotNull(it.createdAt) { "createdAt is null" },
                        activationReason = it.activationReason,
                        cardNumber = it.providerMembership?.cardNumber
                )
            }
        } catch (e: Exception) {
            Logger.d(e, "An exception occurred when trying to signIn: ${e.message}")
            null
        }
    }

    fun mapMemberships(response: RewardsGatewayGraphQlResponse): List<RewardMembership> {
        // listOfNotNull gives zero to two entries, movies before meals; e.g. a movies membership
        // lacking expiresAt plus a complete meals one yields only the meals entry.
        return listOfNotNull(
                mapMembership(response.data?.me?.moviesMembership, MembershipType2.MOVIES),
                mapMembership(response.data?.me?.mealsMembership, MembershipType2.MEALS)
        )
    }
}
