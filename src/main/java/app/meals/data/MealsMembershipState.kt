/*
 * Lists the possible results of a meals membership check: the two member states carry the
 * membership and identity, while the three objects carry no data.
 */
package app.meals.data

import app.identity.Identity
import meals.membership.MealsMembership

sealed class MealsMembershipState {
    data class ValidMember(
        val membership: MealsMembership,
        val identity: Identity
    ) : MealsMembershipState()

    data class InvalidMember(
        val membership: MealsMembership,
        val identity: Identity
    ) : MealsMembershipState()

    object NoMembership : MealsMembershipState()

    object Onboarding : MealsMembershipState()

    object Complete : MealsMembershipState()
}
