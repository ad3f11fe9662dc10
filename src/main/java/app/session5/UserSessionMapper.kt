/*
 * Maps a session AccountState to an AccountType: member, customer or guest.
 */
package app.session5

import account.AccountState
import app.content2.AccountType
import javax.inject.Inject

class UserSessionMapper @Inject constructor() {

    /**
     * Branches are tried from top to bottom, so ValidMemberState yields Member before the wider
     * SignedInState branch can match.
     */
    fun toAccountType(userSession: AccountState) = when (userSession) {
        is AccountState.SignedInState.ValidMemberState -> AccountType.Member
        is AccountState.SignedInState -> AccountType.Customer
        is AccountState.SignedOutState -> AccountType.Guest
    }
}
