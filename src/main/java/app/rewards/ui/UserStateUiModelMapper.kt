package app.rewards.ui

import app.config3.DateFormatter
import app.rewards.launchpad.UserState
import java.time.Instant
import javax.inject.Inject
import account.AccountState

class UserStateUiModelMapper @Inject constructor(
    private val dateTimeFormatterFactory: DateFormatter
) {

    /**
     * Day, full month name and four-digit year, always in UTC regardless of the device zone.
     */
    private fun formatExpiryDate(instant: Instant) =
        dateTimeFormatterFactory.formatUtc(instant, "dd MMMM yyyy")

    /**
     * first() throws when the list is empty. A ValidMemberState needs at least one valid
     * membership, and an ExpiredMemberState needs at least one membership. Every other state maps
     * to Loading.
     */
    fun mapUserSession(userSession: AccountState) = when (userSession) {
        is AccountState.SignedInState.ValidMemberState -> UserState.ValidMember(
            activationReason = userSession.validMemberships.first().activationReason
                ?: "",
            expiryDate = formatExpiryDate(userSession.validMemberships.first().expiresAt)
        )
        is AccountState.SignedInState.ExpiredMemberState -> UserState.ExpiredMember(
            expiryDate = formatExpiryDate(userSession.memberships.first().expiresAt)
        )
        is AccountState.SignedInState.CustomerState -> UserState.Customer
        else -> UserState.Loading
    }
}
