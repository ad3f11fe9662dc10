package di.account

import app.booking.RewardMembership
import com.talnemex.library.rewards.model.Membership
import com.talnemex.library.rewards.model.MembershipType
import java.time.Instant
import javax.inject.Inject

/**
 * Maps the memberships the consumers API returns to the rewards library's model; both dates must
 * be ISO instants.
 */
class MembershipMapper @Inject constructor() {
    fun map(memberships: List<RewardMembership>): List<Membership> = memberships.map {
        Membership(
            membershipId = it.membershipId,
            membershipType = MembershipType.valueOf(it.membershipType.name),
            status = it.status,
            expiresAt = Instant.parse(it.expiresAt),
            createdAt = Instant.parse(it.createdAt),
            activationReason = it.activationReason,
            cardNumber = it.cardNumber,
        )
    }
}
