/*
 * Converts an optional rewards Membership into a MealsMembership. A null membership gives null. A
 * present membership without a card number makes requireNotNull throw IllegalArgumentException.
 */
package app.injection.pricing

import app.mapper.StatusMapper
import com.talnemex.library.rewards.model.Membership
import meals.membership.MealsMembership
import javax.inject.Inject

class MembershipInfoMapper @Inject constructor(private val membershipStatusMapper: StatusMapper) {
    fun map(membership: Membership?): MealsMembership? = membership?.let {
        MealsMembership(
            membershipId = it.membershipId,
            status = membershipStatusMapper.toSubscriptionStatus(it.status),
            expiryDate = it.expiresAt,
            cardNumber = requireNotNull(it.cardNumber) { "card number can't be null at this point" }
        )
    }
}
