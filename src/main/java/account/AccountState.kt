/*
 * Models an account as a sealed hierarchy: the signed-out states carry no data, while every
 * signed-in state exposes an Identity and whether home was visited. The two member states also
 * hold membership lists, and the customer state holds none.
 */
package account

import app.identity.Identity
import com.talnemex.library.rewards.model.Membership

sealed class AccountState {
    sealed class SignedOutState : AccountState() {
        object GuestState : SignedOutState()
        object UnknownState : SignedOutState()
    }

    /**
     * identity is open so each data class below can declare it as its own constructor property and
     * pass that same value up to the base.
     */
    sealed class SignedInState(open val identity: Identity) : AccountState() {

        data class ExpiredMemberState(
            val memberships: List<Membership>,
            override val identity: Identity,
            val userVisitedHome: Boolean
        ) : SignedInState(identity)

        /**
         * Valid and expired memberships are kept apart here, unlike ExpiredMemberState's single list.
         */
        data class ValidMemberState(
            val validMemberships: List<Membership>,
            val expiredMemberships: List<Membership>,
            override val identity: Identity,
            val userVisitedHome: Boolean
        ) : SignedInState(identity)

        data class CustomerState(
            override val identity: Identity,
            val userVisitedHome: Boolean
        ) : SignedInState(identity)
    }
}
