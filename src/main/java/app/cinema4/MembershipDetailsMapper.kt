/*
 * Converts a rewards Membership into a MoviesMembership. Its status goes through the shared
 * StatusMapper and its expiry timestamp is wrapped as a UtcDateTime, while the id and activation
 * reason pass through unchanged.
 */
package app.cinema4

import app.datetime2.UtcDateTime
import app.mapper.StatusMapper
import app.membership.MoviesMembership
import com.talnemex.library.rewards.model.Membership
import javax.inject.Inject

class MembershipDetailsMapper @Inject constructor(private val membershipStatusMapper: StatusMapper) {

    fun toMembershipDetails(membership: Membership) =
        MoviesMembership(
            membershipId = membership.membershipId,
            status = membershipStatusMapper.toSubscriptionStatus(membership.status),
            expiryDate = UtcDateTime(membership.expiresAt),
            reason = membership.activationReason
        )
}
